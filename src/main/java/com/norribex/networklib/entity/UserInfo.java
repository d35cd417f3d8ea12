/*
 * Mutable account record with no checks. Most fields are strings, including userHeight,
 * userWeight, userBirthday and userSpace, which are all kept as text. userScore and returnParams
 * are ints and spacePercent is a double, all starting at zero.
 */
package com.norribex.networklib.entity;

/**
 * A cloud account; returnParams is the server's answer (1 = OK). Strings start null.
 */
public class UserInfo {

	private String userName;
	/**
	 * The password stays in this object as a plain String for as long as the object lives.
	 */
	private String userPassword;
	private String userEmail;
	private String userBirthday;
	private String userAddress;
	private String userHeight;
	private String userWeight;
	/**
	 * Starts at 0, so a score of 0 cannot be told apart from one never set.
	 */
	private int userScore;
	private String userHeadImg;
	private String userRealName;
	private String userSpace;
	/**
	 * A double starting at 0.0; nothing here fixes whether it holds a fraction or a percentage.
	 */
	private double spacePercent;
	/**
	 * Spelled in lower case here, so the accessors are getUuid and setUuid, unlike getUUID in
	 * OrdersSheet and ProductMessage.
	 */
	private String uuid;
	private String faceback;
	private String meterType;
	private int returnParams;
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserPassword() {
		return userPassword;
	}
	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
	public String getUserEmail() {
		return userEmail;
	}
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}
	public String getUserBirthday() {
		return userBirthday;
	}
	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
	}
	public String getUserAddress() {
		return userAddress;
	}
	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}
	public String getUserHeight() {
		return userHeight;
	}
	public void setUserHeight(String userHeight) {
		this.userHeight = userHeight;
	}
	public String getUserWeight() {
		return userWeight;
	}
	public void setUserWeight(String userWeight) {
		this.userWeight = userWeight;
	}
	public int getUserScore() {
		return userScore;
	}
	public void setUserScore(int userScore) {
		this.userScore = userScore;
	}
	public String getUserHeadImg() {
		return userHeadImg;
	}
	public void setUserHeadImg(String userHeadImg) {
		this.userHeadImg = userHeadImg;
	}
	public String getUserRealName() {
		return userRealName;
	}
	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}
	public String getUserSpace() {
		return userSpace;
	}
	public void setUserSpace(String userSpace) {
		this.userSpace = userSpace;
	}
	public double getSpacePercent() {
		return spacePercent;
	}
	public void setSpacePercent(double spacePercent) {
		this.spacePercent = spacePercent;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getFaceback() {
		return faceback;
	}
	public void setFaceback(String faceback) {
		this.faceback = faceback;
	}
	public String getMeterType() {
		return meterType;
	}
	public void setMeterType(String meterType) {
		this.meterType = meterType;
	}
	public int getReturnParams() {
		return returnParams;
	}
	public void setReturnParams(int returnParams) {
		this.returnParams = returnParams;
	}
}
