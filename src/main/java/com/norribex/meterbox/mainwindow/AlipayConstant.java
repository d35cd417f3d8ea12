/*
 * Holds the payment service's server address as a single constant.
 */
package com.norribex.meterbox.mainwindow;

public class AlipayConstant {

    public static final String server_url = "https://msp.alipay.com/x.htm";
}
