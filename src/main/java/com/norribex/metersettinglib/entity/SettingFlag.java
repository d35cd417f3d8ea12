package com.norribex.metersettinglib.entity;

public  class SettingFlag {

	/*****************    Setting interface for "Shared Preferences"   ***********************/

	public static final String KEYNAME = "keyName";            // display item
	public static final String ROWTITLE = "rowTitle";          // title
	public static final String  ROWSUMMARYTITLE="rowSummaryTitle";   // summary title
	public static final String  ROWVALUE ="rowValue";
	/**
	 * These match android.view.View.VISIBLE and View.GONE.
	 */
	public static	final int VISIBLE = 0;
	public static	final int GONE =  8;
	/**
	 * Name of the stored preference file. Changing it makes previously saved settings unreadable
	 * under the new name.
	 */
	public static String METERSETTING_XMLNAME = "MeterSeting";	// the setting file name
	public static	String XML_DEFAULTFILE = "Meterbox_default";
	public static String CURRENTNAME="CURRENTNAME";

}
