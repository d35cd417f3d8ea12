/*
 * Collects shared names and numbers for the network library. The first block is public static but
 * not final, so any code can reassign those values at runtime. The later block holds final
 * constants.
 */
package com.norribex.networklib.entity;

public class NetworkFlag {

	public static String BROADCASDFLAG="BROADCASDFLAG";
	public static String BROAD_STATE="BROAD_STATE";
	public static String BROAD_MAPID="BROAD_MAPID";
	public static String TABLEKEYS="TABLEKEYS";
	public static String TABLENAME="TABLENAME";
	public static String BROAD_PACKAGESIZE="BROAD_PACKAGESIZE";
	public static String BROAD_ROWNUM="BROAD_ROWNUM";
	public static String BROAD_SUCCESS="BROAD_SUCCESS";
	public static String BROAD_REPEAT="BROAD_REPEAT";
	/**
	 * Set to 500, and since it is not final, reassigning it changes the value for every later
	 * reader.
	 */
	public static int UPLOADNUM=500;
	
	
	
	public static final String GROUPNUM="GROUPNUM";	
	/**
	 * An int constant of 1000, unlike the string keys around it.
	 */
	public static final int RETURNPARAMS=1000;
	
	public static final String PLD_MultiMETER_0231="PLD_MultiMETER_0231";
	public static final String PLD_MultiMETER_0232="PLD_MultiMETER_0232";
	public static final String PLD_MultiMETER_0233="PLD_MultiMETER_0233";
	public static final String PLD_OSCILLOMETER_0231="PLD_OSCILLOMETER_0231";
	public static final String PLD_OSCILLOMETER_0232="PLD_OSCILLOMETER_0232";
	/** Asks for the price list (RateSheetImpl.seletAllRateSheet). */
	public static final String PLD_PRODUCT_0020="PLD_PRODUCT_0020";
	
	public static final String NetworkAciton="com.norribex.upload.action";
}
