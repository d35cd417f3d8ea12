/*
 * Keeps the version type, payment method and time mode as static fields with static accessors, so
 * every caller reads and writes one process-wide copy. The defaults are "Free", "0" and 0, and
 * getPayment and setPayment act on paymentMethod.
 */
package com.norribex.meterbox.entity;

public class SystemSetting {
	
    public static String versionType = "Free";
    public static String paymentMethod = "0";
    public static int TIMEMODE = 0;
    
	public static int getTIMEMODE() {
		return TIMEMODE;
	}

	public static void setTIMEMODE(int tIMEMODE) {
		TIMEMODE = tIMEMODE;
	}

	public static String getVersionType() {
		return versionType;
	}

	public static void setVersionType(String versionType) {
		SystemSetting.versionType = versionType;
	}

	public static String getPayment() {
		return paymentMethod;
	}

	public static void setPayment(String payment) {
		SystemSetting.paymentMethod = payment;
	}
	
	
	
}
