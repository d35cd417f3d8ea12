/*
 * Holds one row of the rate table in memory: seven text fields and three byte-array fields, filled
 * through setters and read back through getters. RateSQL.insertRateData copies each getter into
 * the matching column.
 */
package com.norribex.androidclient.MeterboxRateSQL;

public class RateInfo {


	/**
	 * The text fields start as "" rather than null, so an unset field is written to the table as
	 * empty text, not NULL.
	 */
	private String productID = "";
	private String UUID = "";
	private String productName = "";
	private String productType = "";
	private String productDescribe = "";
	private String productPrice = "";
	private String productUnit = "";
	/**
	 * The byte arrays start null and are stored as NULL blobs if never set. The setters keep the
	 * caller's array reference, so changes made to that array later also show up here.
	 */
	private byte[] Modulus = null;
	private byte[] Exponent = null;
	private byte[] aeskey = null;

	/*存入数据*/
	public void setProductID(String productid) {
		this.productID = productid;
	}
	public void setUUID(String uuid) {
		this.UUID = uuid;
	}
	public void setProductName(String productname) {
		this.productName = productname;
	}
	public void setProductType(String producttype) {
		this.productType = producttype;
	}
	public void setProductDescribe(String productdescribe) {
		this.productDescribe = productdescribe;
	}
	public void setProductPrice(String productprice) {
		this.productPrice = productprice;
	}
	public void setProductUnit(String productunit) {
		this.productUnit = productunit;
	}
	public void setModulus(byte[] modulus) {
		this.Modulus = modulus;
	}
	public void setExponent(byte[] exponent) {
		this.Exponent = exponent;
	}
	public void setAeskey(byte[] aeskey) {
		this.aeskey = aeskey;
	}
	/*取出数据*/
	public String getProductID() {
		return productID;
	}
	public String getUUID() {
		return UUID;
	}
	public String getProductName() {
		return productName;
	}
	public String getProductType() {
		return productType;
	}
	public String getProductDescribe() {
		return productDescribe;
	}
	public String getProductPrice() {
		return productPrice;
	}
	public String getProductUnit() {
		return productUnit;
	}
	public byte[] getModulus() {
		return Modulus;
	}
	public byte[] getExponent() {
		return Exponent;
	}
	public byte[] getAeskey() {
		return aeskey;
	}


}
