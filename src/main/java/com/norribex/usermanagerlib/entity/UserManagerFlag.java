/*
 * Collects the constants the user-manager library shares: the broadcast action and extra keys,
 * update-type values, preference key names, the preferences file name and request codes. It also
 * holds mutable static state: the current session user and notification objects. `UpdatePassword`
 * reads `sessionUser`, sends `BROADCASTACTION` with a `BROADCASTFLAG` extra, and passes
 * `LOGINXMLNAME` to `SharedPreferencesUtil`.
 */
package com.norribex.usermanagerlib.entity;

import android.app.Notification;
import android.app.NotificationManager;

import com.norribex.networklib.entity.UserInfo;

public class UserManagerFlag {
	
	/**
	 * `UpdatePassword` uses this as the intent action and pairs it with `setPackage`.
	 */
	public final static  String  BROADCASTACTION = "com.norribex.usermanager.action";
	public final static  String  METERTYPE       = "meterType";
	
	public final static  String  EMAILTYPE       = "emailType";
	public final static  String  BROADCASTFLAG   = "BROADCASTFLAG";
	public final static  String  RETURNPARAMS    = "RETURNPARAMS";
	public final static  String  UPDATETYPE      = "updateType";
	public final static  String  PASSWORDTYPE    = "passwordType";
	public final static  String  USERNAME       = "USERNAME";
	public final static  String  PASSWORD       = "PASSWORD";
	public final static  String  USEREMAIL       = "userEmail";
	/**
	 * These equal the values of Android's `View.VISIBLE` and `View.GONE`.
	 */
	public final static  int     VISIBLE         = 0;	
	public final static  int     GONE            = 8;
	public final static  String  RUNMODE         = "RUNMODE";
	public final static  String  LOCALMODE       = "LOCALMODE";
	public final static  String  CLOUDMODE       = "CLOUDMODE";
	public final static  String  USERREGISTER    = "USERREGISTER";
	public final static  String  USERSPACE       = "USERSPACE";
	public final static  String  SPACEPERCENT    = "SPACEPERCENT";
	
	public final static  String  IS_REMENBERPWD    = "IS_REMENBERPWD";
	public final static  String  REMENBERPWD       = "REMENBERPWD";
	public final static  String  PREUSERPASSWORD       = "PREUSERPASSWORD";
	public final static  String  PREUSERNAME           = "PREUSERNAME";
	public final static  String  CURRENTNAME      = "CURRENTNAME";
	
	/**Click Forgot Password to identify the user name of entering whether correct*/
	public final static  String  FORGOTPWD       = "FORGOTPWD";
	public final static  String  FINDPASSWOD     = "findPassword";
	
	/**
	 * Name of the preferences file that `UpdatePassword` opens through `SharedPreferencesUtil`.
	 */
	public final static  String  LOGINXMLNAME    = "Meterbox_default";
	public final static  String  PLD_USER_0100   = "PLD_USER_0100";
	public final static  String  PLD_USER_0102   = "PLD_USER_0102";
	public final static  String  PLD_USER_0103   = "PLD_USER_0103";
	/**
	 * Sent by `UpdatePassword` as the `BROADCASTFLAG` extra together with `UPDATETYPE` set to
	 * `PASSWORDTYPE`.
	 */
	public final static  String  PLD_USER_0110   = "PLD_USER_0110";
	public final static  String  PLD_USER_0111   = "PLD_USER_0111";
	public final static  String  PLD_USER_0130   = "PLD_USER_0130";
	public final static  String  PLD_USER_0140   = "PLD_USER_0140";
	
	/**
	 * The reference is final, but the object it points to is shared. `UpdatePassword` compares the
	 * old password against it and reads the user name from it.
	 */
	public final static  UserInfo  sessionUser = new UserInfo();
	/**
	 * Null until some other code assigns it.
	 */
	public static NotificationManager cloudnotifimanager = null;
	public static Notification cloudnotification = new Notification();
    public static     int cloudnotification_id = 15173717;
}
