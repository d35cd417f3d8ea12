/*
 * Holds one waveform entry: strings for a data value, a frequency value and an FFT status, plus a
 * group number, a user name and an int returnParams. WaveFormInterface.upWaveFormDatas takes a
 * list of these together with a WaveInfo.
 */
package com.norribex.networklib.entity;

public class WaveInfoData {

	private String dataValue;
	private String freqValue;
	private String fftStatus;
	/**
	 * groupNum also exists on WaveInfo and Metermap; nothing in these classes keeps the values
	 * equal.
	 */
	private int groupNum;
	private String userName;
	/**
	 * Starts at 0 until set, like the other int fields.
	 */
	private int returnParams;
	
	public String getDataValue() {
		return dataValue;
	}
	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}
	public String getFreqValue() {
		return freqValue;
	}
	public void setFreqValue(String freqValue) {
		this.freqValue = freqValue;
	}
	public String getFftStatus() {
		return fftStatus;
	}
	public void setFftStatus(String fftStatus) {
		this.fftStatus = fftStatus;
	}
	public int getGroupNum() {
		return groupNum;
	}
	public void setGroupNum(int groupNum) {
		this.groupNum = groupNum;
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
