/*
 * Mutable product record with the same seven text fields, by name, as the first seven of
 * ProductMessage, but with no key material. Every field starts null and nothing is checked.
 */
package com.norribex.networklib.entity;

/**
 * One product of the price list; the server sends every text field encrypted.
 */
public class RateSheet {

	private String productID;
	private String UUID;
	private String productName;
	private String productType;
	private String productDescribe;
	/**
	 * Price and unit are separate strings, kept exactly as they were set.
	 */
	private String productPrice;
	private String productUnit;
	
	public String getProductID() {
		return productID;
	}
	public void setProductID(String productID) {
		this.productID = productID;
	}
	public String getUUID() {
		return UUID;
	}
	public void setUUID(String UUID) {
		this.UUID = UUID;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public String getProductDescribe() {
		return productDescribe;
	}
	public void setProductDescribe(String productDescribe) {
		this.productDescribe = productDescribe;
	}
	public String getProductPrice() {
		return productPrice;
	}
	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}
	public String getProductUnit() {
		return productUnit;
	}
	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}
}
