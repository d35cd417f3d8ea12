/*
 * Holds the partner, seller and RSA key strings for the payment integration, plus the plugin
 * package file name, all as compile-time constants.
 */
package com.norribex.meterbox.mainwindow;

public class AlipayPartnerConfig {


  
 public static final String PARTNER = "";
 public static final String SELLER = ""; 
	public static final String ALIPAY_PLUGIN_NAME = "alipay_plugin223_0309.apk";
	public static final String RSA_PRIVATE = "";

 public static final String RSA_ALIPAY_PUBLIC =  "";
      



}
