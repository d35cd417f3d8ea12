/*
 * Mutable holder for one reading, with no checks: the strings start null and the two ints start at
 * 0. Its first eight fields match, by name and kind, those of the protobuf message
 * Quote.MultiMeterData; meterKey has no counterpart there.
 */
package com.norribex.networklib.entity;

import java.io.Serializable;

/**
 * One multimeter reading; meterKey is its local database row and is not sent.
 */
public class MultiMeterData implements Serializable {

	/**
	 * Fixed at 1, so Java serialization accepts stored copies across changes that keep the field
	 * layout compatible. It must change when the layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	private String fun;
	private String dataValue;
	private String unit;
	private String time;
	private String meterType;
	private String meterID;
	private String userName;
	private int groupNum;
	private int meterKey;
	
	public String getFun() {
		return fun;
	}
	public void setFun(String fun) {
		this.fun = fun;
	}
	public String getDataValue() {
		return dataValue;
	}
	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getMeterType() {
		return meterType;
	}
	public void setMeterType(String meterType) {
		this.meterType = meterType;
	}
	public String getMeterID() {
		return meterID;
	}
	public void setMeterID(String meterID) {
		this.meterID = meterID;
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
	public int getMeterKey() {
		return meterKey;
	}
	public void setMeterKey(int meterKey) {
		this.meterKey = meterKey;
	}
}
