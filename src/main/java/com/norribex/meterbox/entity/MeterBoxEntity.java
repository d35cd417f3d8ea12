/*
 * Holds app-wide names, codes and mutable state in static fields, shared by every class of the
 * process without synchronization.
 */
package com.norribex.meterbox.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeterBoxEntity {

	public static String ActionNetWork="com.norribex.network.action";
	public static String NETWORKMESSAGE="networkMessage";
	
	public static int flag=0;
	
	
	/**
	 * One list instance is shared across the process, so adding or clearing entries here affects
	 * every other reader.
	 */
	public static List<Map<String,Object>> listUserMap = new ArrayList<Map<String,Object>>();
	
	public static String NETTYPE = "NETTYPE";
	public static String TYPE_WIFI = "TYPE_WIFI";
	public static String TYPE_3G = "TYPE_3G";
	public static String TYPE_2G = "TYPE_2G";
	public static String NONET = "NONET";
	public static String PAYMENT = "0";
	
	/**
	 * Created once at class load. SystemSetting's members are all static, so this instance carries
	 * no state of its own.
	 */
	public static SystemSetting systemSetting = new SystemSetting();
	
	/**
	 * These match the values of Android's View.VISIBLE (0) and View.GONE (8).
	 */
	public final static int VISIBLE=0;
 	public final static int GONE=8;
 	
 	public static int UPLOADNUM=0;
 	public static int SELECTNUM=2;
 	public static int NOTUPLOAD=1;
 	
 	public static String DATAMODE = "DATAMODE";

 	public static String XML_DEFAULTFILE = "Meterbox_default";
 	
 	 public static String XML_USERLIST = "METERBOX_USERLIST";
     public static String XMLSTR_USERNAME = "USERNAME";
     public static String XMLSTR_USERPWD = "USERPWD";
     public static String XMLSTR_IMGSELECTED = "IMGSELECTED";
     public static String XMLSTR_IMGEDIT = "IMGEDIT";
     public static String XMLSTR_LISTUSERSIZE = "LISTUSERSIZE";
 	
 	public static int REQUESTCODE = 100;
 	
}
