/*
 * Carries one waveform record as mutable fields: meter identity and type, start and end times,
 * measured values kept as strings, trigger, group and flag ints, and a user name. Paging fields
 * (page, pageSize, currentPage, totalNum) travel with the record into the WaveFormInterface query
 * methods. Numeric fields start at 0 and strings at null, and no setter checks or converts its
 * argument, so whatever format callers use is passed through unchanged.
 */
package com.norribex.networklib.entity;

public class WaveInfo {

	private int waveInfoID;
	/**
	 * Capitalized unlike the other fields; setDataNum can assign it without this because its
	 * parameter is spelled dataNum.
	 */
	private int DataNum;
	private String meterID;
	private String waveStartTime;
	private String waveEndTime;
	private String del_Bstatus;
	private String Vp_p;
	/**
	 * A separate field from Vp_p despite the similar name: setVp_p writes Vp_p, setVpp writes vpp,
	 * and neither setter updates the other.
	 */
	private String vpp;
	private String frequency;
	private String samplingRate;
	private String speedSign;
	private int triggerIco;
	private int groupNum;
	/**
	 * An int here, whereas Metermap keeps a String flag; the two are not converted into each other
	 * anywhere in this class.
	 */
	private int flag;
	private String userName;
	private int returnParams;
	private int page;
	private int pageSize;
	/**
	 * currentPage and page are independent fields, so setting one leaves the other at its previous
	 * value.
	 */
	private int currentPage;
	/**
	 * Stored as given; nothing here derives it from pageSize or page.
	 */
	private int totalNum;
	private String meterType;
	
	
	public String getMeterType() {
		return meterType;
	}
	public void setMeterType(String meterType) {
		this.meterType = meterType;
	}
	public int getTotalNum() {
		return totalNum;
	}
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getWaveInfoID() {
		return waveInfoID;
	}
	public void setWaveInfoID(int waveInfoID) {
		this.waveInfoID = waveInfoID;
	}
	public int getDataNum() {
		return DataNum;
	}
	public void setDataNum(int dataNum) {
		DataNum = dataNum;
	}
	public String getWaveStartTime() {
		return waveStartTime;
	}
	public void setWaveStartTime(String waveStartTime) {
		this.waveStartTime = waveStartTime;
	}
	public String getWaveEndTime() {
		return waveEndTime;
	}
	public void setWaveEndTime(String waveEndTime) {
		this.waveEndTime = waveEndTime;
	}
	public String getDel_Bstatus() {
		return del_Bstatus;
	}
	public void setDel_Bstatus(String del_Bstatus) {
		this.del_Bstatus = del_Bstatus;
	}

	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public String getVp_p() {
		return Vp_p;
	}
	public void setVp_p(String vp_p) {
		Vp_p = vp_p;
	}
	public String getVpp() {
		return vpp;
	}
	public void setVpp(String vpp) {
		this.vpp = vpp;
	}
	public String getFrequency() {
		return frequency;
	}
	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}
	public String getSamplingRate() {
		return samplingRate;
	}
	public void setSamplingRate(String samplingRate) {
		this.samplingRate = samplingRate;
	}
	public int getTriggerIco() {
		return triggerIco;
	}
	public void setTriggerIco(int triggerIco) {
		this.triggerIco = triggerIco;
	}
	public String getSpeedSign() {
		return speedSign;
	}
	public void setSpeedSign(String speedSign) {
		this.speedSign = speedSign;
	}

	public int getGroupNum() {
		return groupNum;
	}
	public void setGroupNum(int groupNum) {
		this.groupNum = groupNum;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getMeterID() {
		return meterID;
	}
	public void setMeterID(String meterID) {
		this.meterID = meterID;
	}
	public int getReturnParams() {
		return returnParams;
	}
	public void setReturnParams(int returnParams) {
		this.returnParams = returnParams;
	}
	
	
}
