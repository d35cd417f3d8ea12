/*
 * Declares multimeter operations against a server address string, and every one of them also takes
 * a MultiMeterDataLog. Uploading readings passes the MultiMeterData list together with that log,
 * while the query calls return either readings or log entries.
 */
package com.norribex.networklib.Interface;

import com.norribex.networklib.entity.MultiMeterData;
import com.norribex.networklib.entity.MultiMeterDataLog;

import java.util.List;

public interface MultiMeterInterface {

	public int multiUploadDataLog(String ipAddress, MultiMeterDataLog multiMeterDataLog);

	public int multiUploadDatas(String ipAddress, List<MultiMeterData> list, MultiMeterDataLog multiMeterDataLog);
	
	public List<MultiMeterData> queryMultiMeterData(String ipAddress,MultiMeterDataLog multiMeterDataLog);
	
	public int deleteMeterDataLog(String ipAddress, MultiMeterDataLog multiMeterDataLog);
	
	public List<MultiMeterDataLog> queryMultiMeterLog(String ipAddress, MultiMeterDataLog multiMeterDataLog);
	
	public int queryMultiMeterLogSize(String ipAddress, MultiMeterDataLog multiMeterDataLog);
}
