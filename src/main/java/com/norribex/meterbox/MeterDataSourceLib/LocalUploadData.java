package com.norribex.meterbox.MeterDataSourceLib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.androidclient.Meterboxsql.groupWebData;

/**
 * The actions of a data-list row: upload a local group, delete it, or delete a cloud log. The
 * cloud actions go to LocalUpdataFlagReceiver as broadcasts.
 */
public class LocalUploadData {

	public static final String UploaddataType = "UploaddataType";
	public static final String DataLogMessage = "DataLogMessage";
	public static final String UploaddataListGroupID = "UploaddataListGroupID";
	/**
	 * Upload and delete share this one action; the UploaddataType extra ("Upload" or "delete")
	 * tells them apart.
	 */
	private static final String LocalUploadDataAction = "com.norribex.upload.LocalUploadDataAction";

	/** The group that the upload broadcast refers to. */
	public static groupWebData webdata;

	MeterboxDBHelper meterdb;
	Context context;

	public LocalUploadData(MeterboxDBHelper meterdb, Context context) {
		this.meterdb = meterdb;
		this.context = context;
	}

	/** Uploads the local group shown at row position. */
	public void statrUploadData(int group, int position) {
		groupWebData data = new groupWebData();
		DBHelperLogInfo loginfo = meterdb.selectLogData(group);
		data.setLoginfo(loginfo);
		// A multimeter log ("Mul" in the meter type) goes up with its log only; a scope log also
		// carries its capture, which is read using its DEL_Bstatus.
		if (!loginfo.getMeterTpype().contains("Mul")) {
			groupWebData capture = meterdb.selectOSCData(group, loginfo.getDEL_Bstatus());
			data.setOscdata1(capture.getOscdata1());
			data.setOscdata2(capture.getOscdata2());
			data.setFreqvalue(capture.getFreqvalue());
		}
		webdata = data;
		Bundle bundle = new Bundle();
		bundle.putString(UploaddataType, "Upload");
		// The extra holds the row position as text, not the group number.
		bundle.putString(UploaddataListGroupID, String.valueOf(position));
		context.sendBroadcast(new Intent(LocalUploadDataAction).putExtras(bundle));
	}

	/**
	 * Deletes the local copy only; returns the database's result.
	 */
	public boolean deleteDataSource(int group) {
		return meterdb.deleteLogGroup(group);
	}

	/** Asks the server to delete its copy of the log. */
	public void DelServerData(DBHelperLogInfo loginfo) {
		Bundle bundle = new Bundle();
		bundle.putString(UploaddataType, "delete");
		bundle.putSerializable(DataLogMessage, loginfo);
		context.sendBroadcast(new Intent(LocalUploadDataAction).putExtras(bundle));
	}
}
