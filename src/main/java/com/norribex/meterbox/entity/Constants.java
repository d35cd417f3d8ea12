/*
 * Holds the key name for the running-mode setting and its integer codes: local 0, cloud 1,
 * combined 2, and -1 under XMODE.
 */
package com.norribex.meterbox.entity;

public class Constants {
	private static final String TAG = "Constants";
	    public static String RUNNINGMODE = "RunningMode";
	    public static int LOCALMODE = 0;
	    public static int CLOUDMODE = 1;
	    public static int CLOUDLOCALMODE = 2;
	    public static int XMODE = -1;
}
