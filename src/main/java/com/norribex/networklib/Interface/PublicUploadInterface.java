/*
 * Declares overloads of addMeterMapValue, each taking a server address and an int key. Alongside
 * these, each overload takes one of: table details with flag and key strings, a wave record with
 * samples, a log, readings, or readings with their log.
 */
package com.norribex.networklib.Interface;

import com.norribex.networklib.entity.MultiMeterData;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.networklib.entity.WaveInfo;
import com.norribex.networklib.entity.WaveInfoData;

import java.util.List;

public interface PublicUploadInterface {

	public void addMeterMapValue(String ipAddress, int metermapKey, String tableName, int rowNum, String uploadFlag, String inKeys);
	
	public void addMeterMapValue(String ipAddress, WaveInfo waveInfo, List<WaveInfoData> list, int metermapKey);
	
	public void addMeterMapValue(String ipAddress,MultiMeterDataLog multiMeterDataLog, int metermapKey);

	public void addMeterMapValue(String ipAddress, List<MultiMeterData> dataLists, int metermapKey);
	
	public void addMeterMapValue(String ipAddress, List<MultiMeterData> dataLists, MultiMeterDataLog multiMeterDataLog, int metermapKey);
	
	/**
	 * Takes no arguments, so whatever it uploads must come from state the implementation holds,
	 * such as values handed to addMeterMapValue.
	 */
	public void multiUploadDatas();
}
