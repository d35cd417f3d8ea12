/*
 * Holds plain mutable fields with accessors and no logic: a table name, row, group and counter
 * ints, flag and key strings, a wave record with its lists, and multimeter readings with their
 * log. The tableName, rowNum, uploadFlag and inKeys fields match the parameters of the first
 * PublicUploadInterface.addMeterMapValue overload. Because it implements Serializable, Java
 * serialization of an instance requires every non-null field value to be serializable too.
 */
package com.norribex.networklib.entity;

import java.io.Serializable;
import java.util.List;

public class Metermap implements Serializable{
	/**
	 *  集合体
	 */
	private static final long serialVersionUID = 1L;
	private int  groupNum;
	private String tableName;
	private int rowNum;
	/**
	 * Separate from uploadFlag; each has its own accessors and setting one leaves the other
	 * unchanged.
	 */
	private String flag;
	private WaveInfo waveInfo;
	/**
	 * Stands beside the single waveInfo field; the two are set independently and nothing here
	 * keeps them consistent.
	 */
	private List<WaveInfo> listWaveInfo;
	private List<WaveInfoData> listWaveInfoData;
	private List<MultiMeterData> listMultiMeter;
	private int uploadNum;
	private int mapID;
	private int packageCount;
	private String inKeys;
	private String uploadFlag;
	private MultiMeterDataLog multiMeterLog;
	
	
	
	public int getGroupNum() {
		return groupNum;
	}
	public void setGroupNum(int groupNum) {
		this.groupNum = groupNum;
	}
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public int getRowNum() {
		return rowNum;
	}
	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}
	public int getUploadNum() {
		return uploadNum;
	}
	public void setUploadNum(int uploadNum) {
		this.uploadNum = uploadNum;
	}
	public int getMapID() {
		return mapID;
	}
	public void setMapID(int mapID) {
		this.mapID = mapID;
	}
	/**
	 * Returns the stored list itself, so changes a caller makes to it are visible through this
	 * object.
	 */
	public List<WaveInfo> getListWaveInfo() {
		return listWaveInfo;
	}
	public void setListWaveInfo(List<WaveInfo> listWaveInfo) {
		this.listWaveInfo = listWaveInfo;
	}
	public List<WaveInfoData> getListWaveInfoData() {
		return listWaveInfoData;
	}
	public void setListWaveInfoData(List<WaveInfoData> listWaveInfoData) {
		this.listWaveInfoData = listWaveInfoData;
	}
	public WaveInfo getWaveInfo() {
		return waveInfo;
	}
	public void setWaveInfo(WaveInfo waveInfo) {
		this.waveInfo = waveInfo;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public int getPackageCount() {
		return packageCount;
	}
	public void setPackageCount(int packageCount) {
		this.packageCount = packageCount;
	}
	/**
	 * Like the other list getters, this hands back the stored reference, and it returns null until
	 * the setter has been called.
	 */
	public List<MultiMeterData> getListMultiMeter() {
		return listMultiMeter;
	}
	public void setListMultiMeter(List<MultiMeterData> listMultiMeter) {
		this.listMultiMeter = listMultiMeter;
	}

	public String getInKeys() {
		return inKeys;
	}
	public void setInKeys(String inKeys) {
		this.inKeys = inKeys;
	}
	public String getUploadFlag() {
		return uploadFlag;
	}
	public void setUploadFlag(String uploadFlag) {
		this.uploadFlag = uploadFlag;
	}
	public MultiMeterDataLog getMultiMeterLog() {
		return multiMeterLog;
	}
	public void setMultiMeterLog(MultiMeterDataLog multiMeterLog) {
		this.multiMeterLog = multiMeterLog;
	}
	
	
}
