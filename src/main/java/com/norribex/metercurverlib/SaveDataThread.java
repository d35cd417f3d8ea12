package com.norribex.metercurverlib;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.androidclient.Meterboxsql.groupWebData;

/**
 * Stores a downloaded or live group in the local database as a new group, with the remark
 * label ("label,x,y" or "").
 */
public class SaveDataThread extends Thread {

	groupWebData data;
	MeterboxDBHelper meterdb;
	String marktitle;

	public SaveDataThread(groupWebData data, MeterboxDBHelper meterdb, String marktitle) {
		this.data = data;
		this.meterdb = meterdb;
		this.marktitle = marktitle;
	}

	@Override
	public void run() {
		// The clone keeps the source log's group number and remarks unchanged.
		DBHelperLogInfo loginfo = (DBHelperLogInfo) data.getLoginfo().clone();
		// The new group is one past the highest stored group.
		int group = meterdb.getMaxLogGroup() + 1;
		loginfo.setGroupNum(group);
		loginfo.setRemarks(marktitle);
		if (loginfo.getMeterTpype().contains("Mul")) {
			meterdb.insertMultimeterLog(loginfo);
			// readings that came with no flag came from the cloud, so they count as uploaded (0)
			int flag = loginfo.getFlag() == -1 ? 0 : loginfo.getFlag();
			meterdb.insertMultimeterData(data.getSeries(), loginfo.getUserName(), group, flag);
		} else {
			// Scope captures are stored with no upload flag.
			meterdb.insertOSCData(loginfo, data.getOscdata1(), data.getOscdata2(), data.getFreqvalue());
		}
	}
}
