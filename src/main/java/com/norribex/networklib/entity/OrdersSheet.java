/*
 * Mutable order record with no checks: the strings start null and returnParams starts at 0. The
 * field UUID is spelled in capitals, so its accessors are getUUID and setUUID.
 */
package com.norribex.networklib.entity;

/**
 * A purchase order.
 */
public class OrdersSheet {

	private String ordersID;
	private String ordersTime;
	private String paypalID;
	private String productID;
	private String userID;
	private String UUID;
	private String userName;
	/**
	 * The only number; every identifier, ordersTime included, is kept as text.
	 */
	private int returnParams;
	
	public String getOrdersID() {
		return ordersID;
	}
	public void setOrdersID(String ordersID) {
		this.ordersID = ordersID;
	}
	public String getOrdersTime() {
		return ordersTime;
	}
	public void setOrdersTime(String ordersTime) {
		this.ordersTime = ordersTime;
	}
	public String getPaypalID() {
		return paypalID;
	}
	public void setPaypalID(String paypalID) {
		this.paypalID = paypalID;
	}
	public String getProductID() {
		return productID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public String getUUID() {
		return UUID;
	}
	public void setUUID(String UUID) {
		this.UUID = UUID;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public int getReturnParams() {
		return returnParams;
	}
	public void setReturnParams(int returnParams) {
		this.returnParams = returnParams;
	}
}
