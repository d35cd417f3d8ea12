/*
 * Mutable holder for a log header, with no checks: the strings start null and the ints start at 0.
 * Its thirteen fields are the same set, by name and kind, as the protobuf message
 * Quote.MultiMeterDataLog. Unlike MultiMeterData, it is not Serializable.
 */
package com.norribex.networklib.entity;

/**
 * Header of one recorded group of readings; alarmData holds a number as text.
 */
public class MultiMeterDataLog {

	private String meterID;
	private String meterType;
	private String alarmData;
	private String endTime;
	private String startTime;
	/**
	 * sampleRate is held as text, like the start and end times, so it must be parsed wherever a
	 * number is needed.
	 */
	private String sampleRate;
	private String settingName;
	private String userName;
	private int groupNum;
	/**
	 * currentPage, pageSize, totalNum and dataLength are stored as given; nothing here checks that
	 * they agree with each other.
	 */
	private int currentPage;
	private int dataLength;
	private int pageSize;
	private int totalNum;
	
	public String getMeterID() {
		return meterID;
	}
	public void setMeterID(String meterID) {
		this.meterID = meterID;
	}
	public String getMeterType() {
		return meterType;
	}
	public void setMeterType(String meterType) {
		this.meterType = meterType;
	}
	public String getAlarmData() {
		return alarmData;
	}
	public void setAlarmData(String alarmData) {
		this.alarmData = alarmData;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getSampleRate() {
		return sampleRate;
	}
	public void setSampleRate(String sampleRate) {
		this.sampleRate = sampleRate;
	}
	public String getSettingName() {
		return settingName;
	}
	public void setSettingName(String settingName) {
		this.settingName = settingName;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public int getGroupNum() {
		return groupNum;
	}
	public void setGroupNum(int groupNum) {
		this.groupNum = groupNum;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public int getDataLength() {
		return dataLength;
	}
	public void setDataLength(int dataLength) {
		this.dataLength = dataLength;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getTotalNum() {
		return totalNum;
	}
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
}
