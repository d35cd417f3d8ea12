package com.norribex.metercurverlib;

import android.database.Cursor;
import android.os.Message;

import cem.meterbox.MeterboxGraph;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.androidclient.Meterboxsql.MultimeterDBHelper;
import com.norribex.androidclient.Meterboxsql.groupWebData;

import org.achartengine.model.XYSeries;

/**
 * Draws one group into the chart: a stored group (group >= 0) is first read from the database
 * into webData; group -1 draws webData as it was given. Multimeter groups go in reading by
 * reading, scope groups as one capture. Then MeterCurverLibActivity gets cancelDialog with the
 * group.
 */
public class GetDataThread extends Thread {

	MeterboxGraph mbg;
	int group;
	MeterboxDBHelper meterdb;
	groupWebData webData;
	String formattime;

	public GetDataThread(MeterboxGraph mbg, int group, MeterboxDBHelper meterdb, groupWebData webData, String formattime) {
		this.mbg = mbg;
		this.group = group;
		this.meterdb = meterdb;
		this.webData = webData;
		this.formattime = formattime;
	}

	@Override
	public void run() {
		// A negative group skips the database, so webData must already hold its log and its series
		// or capture.
		if (group >= 0) {
			load();
		}
		// From here the log always comes from webData, whether it was loaded or given.
		DBHelperLogInfo loginfo = webData.getLoginfo();
		if (loginfo.getMeterTpype().contains("Mul")) {
			mbg.setGraphStyle(MeterboxGraph.GraphStyle.Multimeter);
			XYSeries series = webData.getSeries();
			// A null series draws no points.
			for (int i = 0; series != null && i < series.getItemCount(); i++) {
				mbg.add(series.getX(i), series.getY(i), series.getTime(i), series.getFun(i), series.getUnit(i),
						series.getStrDatavalue(i));
			}
		} else {
			mbg.setGraphStyle(MeterboxGraph.GraphStyle.OSC);
			mbg.addOSCdata(webData.getOscdata1(), webData.getOscdata2(), webData.getFreqvalue(), webData.getOscinfo());
		}
		// Statistics.show only stores the log; the report is drawn later by the view.
		Statistics.show(loginfo, formattime);
		Message msg = new Message();
		msg.what = MeterCurverLibActivity.cancelDialog;
		// The activity gets webData back through its handler, so it can, for example, save it.
		msg.obj = webData;
		MeterCurverLibActivity.handler.sendMessage(msg);
	}

	/** Reads the stored group: its log, and its readings or its scope capture. */
	private void load() {
		DBHelperLogInfo loginfo = meterdb.selectLogData(group);
		webData.setLoginfo(loginfo);
		if (loginfo.getMeterTpype().contains("Mul")) {
			XYSeries series = new XYSeries("");
			Cursor cursor = meterdb.selectInformationData(group);
			// x runs from 1: the first reading is drawn at x=1.
			for (int i = 0; cursor != null && cursor.moveToNext(); i++) {
				String strdata = cursor.getString(cursor.getColumnIndex(MultimeterDBHelper.FIELD_DATA));
				// a value that does not parse, such as "OL", is drawn at 1e8
				double data = 1e8;
				try {
					// A null text throws too and is drawn at 1e8.
					data = Double.valueOf(strdata);
				} catch (Exception e) {
				}
				series.add(i + 1, data, cursor.getString(cursor.getColumnIndex(MultimeterDBHelper.FIELD_TIME)),
						cursor.getString(cursor.getColumnIndex(MultimeterDBHelper.FIELD_FUN)),
						cursor.getString(cursor.getColumnIndex(MultimeterDBHelper.FIELD_UNIT)), strdata);
			}
			if (cursor != null) {
				cursor.close();
			}
			webData.setSeries(series);
		} else {
			groupWebData capture = meterdb.selectOSCData(group, loginfo.getDEL_Bstatus());
			webData.setOscdata1(capture.getOscdata1());
			webData.setOscdata2(capture.getOscdata2());
			webData.setFreqvalue(capture.getFreqvalue());
		}
	}
}
