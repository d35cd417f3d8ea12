/*
 * Stores oscilloscope captures in a SQLite table with one row per sample value, each tagged with a
 * group number and a user name. insertOSCData first counts the distinct groups and, when there are
 * more than maxcount, deletes the group returned by getMinGroup. It then writes the new rows in
 * one transaction. When the status contains "FFT", trace rows are followed by rows tagged "return"
 * that carry frequency text, and curOSCdata splits a group back apart by that status column into a
 * groupWebData. onOpen creates the table when it is missing.
 */
package com.norribex.androidclient.Meterboxsql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class OscilloscopeDBHelper extends DBHelper {
	public String OSC_TABLENAME="OscilloscopeData";
	private String Oscilloscope_FFTstatus="FFTStatus";
	private String Oscilloscope_DATA="DataValue";
	private String Oscilloscope_FREQ="FreqValue";
	/**
	 * Pruning needs strictly more than 20 groups: with 21 stored, one is deleted and the insert
	 * leaves 21; with 20 stored, nothing is deleted and the insert leaves 21.
	 */
	private int maxcount=20;
	public OscilloscopeDBHelper(Context context) {
		super(context);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
	}

	public void insertOSCData(DBHelperLogInfo loginfo,double[] oscdata1,
			double[] oscdata2,String[] freqvalue ){
		SQLiteDatabase db=null;
		try{
			// The count and the delete open and close their own handles, so they run before this
			// method opens its writable handle.
			int getcount=getOSCGroupCount();
			if (getcount>maxcount) {
				int mingroup=getMinGroup(OSC_TABLENAME);
				deleteOSCGroup(mingroup);
			}
			db = this.getWritableDatabase();
			// All rows of one capture commit together; if an insert throws, the catch ends the
			// transaction without marking it successful, so SQLite rolls it back.
			db.beginTransaction();
			for (int i = 0; i < oscdata1.length; i++) {
				ContentValues cv1=new ContentValues();
				cv1.put(Oscilloscope_FFTstatus, loginfo.getDEL_Bstatus());
				cv1.put(Oscilloscope_DATA, oscdata1[i]);
				cv1.put(Oscilloscope_FREQ, "");
				cv1.put(FIELD_Group, loginfo.getGroupNum());
				cv1.put(FIELD_UserName, loginfo.getUserName());
				db.insert(OSC_TABLENAME, null, cv1);
			}
			// oscdata2 and freqvalue are read only on this branch, and freqvalue needs at least as
			// many entries as oscdata2.
			if (loginfo.getDEL_Bstatus().contains("FFT")) {
				for (int i = 0; i < oscdata2.length; i++) {
					ContentValues cv=new ContentValues();
					// curOSCdata selects the FFT result rows by this literal tag.
					cv.put(Oscilloscope_FFTstatus, "return");
					cv.put(Oscilloscope_DATA, oscdata2[i]);
					cv.put(Oscilloscope_FREQ, freqvalue[i]);
					cv.put(FIELD_Group, loginfo.getGroupNum());
					cv.put(FIELD_UserName, loginfo.getUserName());
					db.insert(OSC_TABLENAME, null, cv);
				}
			}
			db.setTransactionSuccessful();
			db.endTransaction();
		}catch (Exception e) {
			Log.e("===============>", "插入OSC数据错误"+e.getMessage());
			if (db!=null) {
				if (db.inTransaction()) db.endTransaction();
				db.close();
			}
			return;
		}
		db.close();
	}

	public boolean deleteOSCGroup(int group){
		SQLiteDatabase db=null;
		boolean bool=true;
		try{
			// The matching log entry is deleted first; if that throws, the table rows stay and
			// false is returned.
			deleteLogData(group);
			String where = FIELD_Group + "=?";
			String[] whereValue = { Integer.toString(group) };
			db = this.getWritableDatabase();
			// Every row of the group is removed, whatever its status column holds.
			db.delete(OSC_TABLENAME, where, whereValue);
		}catch (Exception e) {
			if (db!=null) {
				db.close();
			}
			Log.e("===============>", "删除OSC数据错误"+e.getMessage());
			return false;
		}
		db.close();
		return bool;
	}

	public void updataOSCData(DBHelperLogInfo loginfo,int group){
		// The log entry is updated first; on this table only the user name column of the group's
		// rows changes.
		updateLogData(loginfo, group);
		SQLiteDatabase db=this.getWritableDatabase();
		try{
			String where=FIELD_Group+"=?";
			String[] whereValue={Integer.toString(group)};
			ContentValues cv=new ContentValues();
			cv.put(FIELD_UserName, loginfo.getUserName());
			db.beginTransaction();
			db.update(OSC_TABLENAME, cv, where, whereValue);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		}catch (Exception e) {
			if (db!=null) {
				db.close();
			}
		}
	}

	/**
	 * The caller owns the returned cursor and must close it, because the database handle is left
	 * open on success; if the query throws, null is returned.
	 */
	public Cursor selectOSCdata(int group){
		String sql=null;
		SQLiteDatabase db=null;
		Cursor cursor=null;
		boolean bool=false;
		try{
			sql="select * from "+OSC_TABLENAME+" where "+FIELD_Group
					+"="+group;
			db=this.getReadableDatabase();
			cursor=db.rawQuery(sql, null);
		}catch (Exception e) {
			Log.e("=================>", "查询OSC数据错误"+e.getMessage());
			if (bool) {
				cursor.close();
			}
			if (db!=null) {
				db.close();
			}
		}
		return cursor;
	}
	/**
	 * With an "FFT" type, rows tagged 'FFT' fill oscdata1 and rows tagged 'return' fill oscdata2
	 * and freqvalue, in row order; any other type reads every row of the group into oscdata1, and
	 * oscdata2 and freqvalue stay null.
	 */
	public groupWebData curOSCdata(int group,String type){
		groupWebData oscdata=new groupWebData();
		SQLiteDatabase db=null;
		Cursor cursor=null;
		// Slots past the row count stay 0.0; for example, 250 rows leave indexes 250 to 299 at
		// zero.
		double[] oscdata1=new double[300];
		double[] oscdata2=null;
		String[] freqvalue=null;
		try{
			db=this.getReadableDatabase();
			if (type.contains("FFT")) {
				String sql="select * from "+OSC_TABLENAME+" where "
						+FIELD_Group+"="+group+" and "+Oscilloscope_FFTstatus+" ='FFT'";
				cursor=db.rawQuery(sql, null);
				for (int i = 0; i < cursor.getCount(); i++) {
					cursor.moveToPosition(i);
					oscdata1[i]=cursor.getDouble(cursor.getColumnIndex(Oscilloscope_DATA));

				}
				oscdata2=new double[120];
				freqvalue=new String[120];
				sql="select * from "+OSC_TABLENAME+" where "
						+FIELD_Group+"="+group+" and "+Oscilloscope_FFTstatus+" ='return'";
				// The first cursor is closed before the variable is reused for the second query.
				cursor.close();
				cursor=db.rawQuery(sql, null);
				for (int i = 0; i < cursor.getCount(); i++) {
					cursor.moveToPosition(i);
					oscdata2[i]=cursor.getDouble(cursor.getColumnIndex(Oscilloscope_DATA));
					freqvalue[i]=cursor.getString(cursor.getColumnIndex(Oscilloscope_FREQ));
				}
			}else {
				String sql="select * from "+OSC_TABLENAME+" where "+FIELD_Group
						+"="+group;
				cursor=db.rawQuery(sql, null);
				for (int i = 0; i < cursor.getCount(); i++) {
					cursor.moveToPosition(i);
					oscdata1[i]=cursor.getDouble(cursor.getColumnIndex(Oscilloscope_DATA));
				}
			}
		}catch (Exception e) {
			Log.e("==============>", "查询OSC详细数据错误"+e.getMessage());
			if (cursor!=null) {
				cursor.close();
			}
			if (db!=null) {
				db.close();
			}
		}
		if (cursor!=null) cursor.close();
		if (db!=null) db.close();
		// The arrays are set even after a failed read, so the caller gets whatever had been filled
		// before the error.
		oscdata.setOscdata1(oscdata1);
		oscdata.setOscdata2(oscdata2);
		oscdata.setFreqvalue(freqvalue);
		return oscdata;
	}
	public int getOSCGroupCount(){
		String sql=null;
		SQLiteDatabase db=null;
		Cursor cursor=null;
		int count=0;
		try{
			// DISTINCT counts groups, not rows.
			sql="select distinct "+FIELD_Group+" from "+OSC_TABLENAME;
			db=this.getReadableDatabase();
			cursor=db.rawQuery(sql, null);
			count=cursor.getCount();
			cursor.close();
			db.close();
		}catch (Exception e) {
			Log.e("=================>", "查询OSC组别总数错误"+e.getMessage());
			if (cursor!=null) {
				cursor.close();
			}
			if (db!=null) {
				db.close();
			}
		}
		// Returns 0 on failure, so insertOSCData then skips pruning.
		return count;
	}

	// 检查数据库表存在与否
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		// Because the check runs on every open, the table is also added to a database that already
		// exists.
		if (!tableIsExist(OSC_TABLENAME, db)) {
			try{
				String datasql = "Create table " + OSC_TABLENAME + "("
						+ FIELD_ID + " integer primary key autoincrement,"
						+ Oscilloscope_DATA + " double," + Oscilloscope_FREQ
						+ " text," + Oscilloscope_FFTstatus + " text,"
						+ FIELD_Group + " int," + FIELD_UserName + " text)";
				db.execSQL(datasql);
			}catch (Exception e) {
				Log.e("=============>", "创建Oscilloscope表错误"+e.getMessage());
			}
		}
	}
}
