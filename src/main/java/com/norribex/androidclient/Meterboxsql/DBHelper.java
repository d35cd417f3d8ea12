/*
 * Opens the app's SQLite database at version 1 and manages a LOG table in it, whose rows carry a
 * GroupNum value and are written from and read back into DBHelperLogInfo objects. onCreate builds
 * the table only when the database file is first created. Every method that touches data gets a
 * connection through getReadableDatabase or getWritableDatabase, runs its statement, and closes
 * the connection. The exceptions are selectLogData() with no arguments, which hands back an open
 * cursor, and tableIsExist, which borrows a connection it is given. Exceptions are caught and
 * logged, and the method then returns a default such as 0, false, an empty list, or a partly
 * filled object, so callers never see a thrown error.
 */
package com.norribex.androidclient.Meterboxsql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * LOG表的读写
 * 
 */

public class DBHelper extends SQLiteOpenHelper {

	// 数据库名和版本
	private static final String DATABASE_NAME = "Meterbox_db";
	/**
	 * onUpgrade is empty, so raising this number alone changes no table. RateSQL inherits this
	 * same name and version.
	 */
	private static final int DATABASE_VERSION = 1;

	/* LOG表的字段 */
	/* 默认 */
	public static String FIELD_ID = "ID"; /* ID */

	/* 内容 */
	public static String FIELD_ProjectName = "ProjectName"; /* 项目名称 */
	public static String FIELD_UserName = "UserName"; /* 用户名称 */
	public static String FIELD_MeterType = "MeterType"; /* 仪表类型 */
	public static String FIELD_MeterID = "MeterID"; /* 仪表ID */
	public static String FIELD_Flag = "Flag"; /* 仪器旗标 */
	public static String FIELD_Group = "GroupNum"; /* 数据组 */
	public static String FIELD_Sample = "SampleRate"; /* 取样率 */
	public static String FIELD_StartTime = "StartTime"; /* 起始时间 */
	public static String FIELD_DataLength = "DataLength"; /* 资料长度 */
	public static String FIELD_AlarmData = "AlarmData"; /* 报警值 */
	public static String FIELD_EndTime = "EndTime"; /* 停止时间 */


	/* 软件使用 */
	public String TABLELOG_NAME = "LOG"; /* LOG表 */
	private String FIELD_DEL_Bstatus = "DEL_Bstatus"; /* 删除文件旗标 */
	private String FIELD_Page = "Page"; /* 页数 */
	private String FIELD_Vp_p = "Vp_p"; /* 电压范围 */
	private String FIELD_Vpp = "Vpp";
	private String FIELD_Frquency = "Frquency"; /* 频率 */
	private String FIELD_TiriggerIco = "TiriggerIco"; /* 触发ICO图源 */
	private String FIELD_Speedsign = "Speedsign"; /* 车速条件 */
	private String FIELD_Remarks = "Remarks"; /* 备注 */

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Runs only when the database file does not yet exist. A failure here is just logged; the
	 * helper still records version 1, so onCreate is not tried again for the same file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		/* 创建LOG表 */
		try {
			// ID is an autoincrement key that SQLite fills in. Flag, GroupNum, DataLength, Page
			// and TiriggerIco are declared int, AlarmData double, and the rest text-like.
			String sql = "Create table " + TABLELOG_NAME + "(" + FIELD_ID
					+ " integer primary key autoincrement,"

					+ FIELD_ProjectName + " text," + FIELD_UserName + " text,"
					+ FIELD_MeterType + " text," + FIELD_MeterID + " text,"
					+ FIELD_Flag + " int," + FIELD_Group + " int," + FIELD_Sample + " text,"
					+ FIELD_StartTime + " text," + FIELD_DataLength + " int,"
					+ FIELD_AlarmData + " double," + FIELD_EndTime + " text," + FIELD_DEL_Bstatus + " text,"

					+ FIELD_Page + " int," + FIELD_Vp_p + " text," + FIELD_Vpp + " txt,"
					+ FIELD_Frquency + " text,"

					+ FIELD_TiriggerIco + " int," + FIELD_Speedsign + " text,"
					+ FIELD_Remarks + " text)";
			db.execSQL(sql);
		} catch (Exception e) {
			Log.e("=============>", "创建LOG表错误" + e.getMessage());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/* 获取表格总记录数 */
	public int getTableCount(String tablename) {
		int ConterCount = 0;
		SQLiteDatabase db = null;
		try {
			db = getReadableDatabase();
			Cursor cursor = db.query(tablename, null, null, null, null, null,
					null, null);
			ConterCount = cursor.getCount();
			cursor.close();
			db.close();
		} catch (Exception e) {
			Log.e("=======>", "获取" + tablename + "总记录错误" + e.getMessage());
			if (db != null) {
				db.close();
			}
		}
		return ConterCount;
	}

	/* 判断该组别是否存在 */
	public boolean isExistence(String tablename, int group) {
		boolean flag = false;
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			String sql = "select * from " + tablename + " where " + FIELD_Group
					+ "=" + group;
			db = getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			if (cursor.getCount() > 0) {
				flag = true;
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			Log.e("=================>", "查询组别存在错误" + e.getMessage());
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return flag;
	}

	/* 存入LOG表数据 */
	public void insertLogData(DBHelperLogInfo loginfo) {
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			ContentValues cv = new ContentValues();
			cv.put(FIELD_ProjectName, loginfo.getProjectName());
			cv.put(FIELD_UserName, loginfo.getUserName());
			cv.put(FIELD_MeterType, loginfo.getMeterTpype());
			cv.put(FIELD_MeterID, loginfo.getMeterID());
			cv.put(FIELD_Flag, loginfo.getFlag());
			cv.put(FIELD_Group, loginfo.getGroupNum());
			cv.put(FIELD_Sample, loginfo.getSampleRate());
			cv.put(FIELD_StartTime, loginfo.getStartTime());
			cv.put(FIELD_DataLength, loginfo.getDataLength());
			cv.put(FIELD_AlarmData, loginfo.getAlarmData());
			cv.put(FIELD_EndTime, loginfo.getEndTime());
			cv.put(FIELD_DEL_Bstatus, loginfo.getDEL_Bstatus());
			cv.put(FIELD_Page, loginfo.getPage());
			cv.put(FIELD_Vp_p, loginfo.getVp_p());
			cv.put(FIELD_Vpp, loginfo.getVpp());
			cv.put(FIELD_Frquency, loginfo.getFrquency());
			cv.put(FIELD_TiriggerIco, loginfo.getTiriggerIco());
			cv.put(FIELD_Speedsign, loginfo.getSpeedsign());
			cv.put(FIELD_Remarks, loginfo.getRemarks());

			db.insert(TABLELOG_NAME, null, cv);
			db.close();
		} catch (Exception e) {
			Log.e("=================>", "插入LOG数据错误" + e.getMessage());
			if (db != null) {
				db.close();
			}
		}
	}

	/* 删除LOG表中该组别数据 */
	protected boolean deleteLogData(int group) {
		SQLiteDatabase db = null;
		boolean success = true;
		try {
			String where = FIELD_Group + "=?";
			String[] whereValue = { Integer.toString(group) };
			db = getWritableDatabase();
			db.delete(TABLELOG_NAME, where, whereValue);
		} catch (Exception e) {
			if (db != null) {
				db.close();
			}
			Log.e("===============>", "删除LOG组别错误" + e.getMessage());
			return false;
		}
		db.close();
		return success;
	}

	/* 更新LOG表中该组别数据 */
	protected void updateLogData(DBHelperLogInfo loginfo, int group) {
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
			String where = FIELD_Group + "=?";
			String[] whereValue = { Integer.toString(group) };
			ContentValues cv = new ContentValues();
			if (!loginfo.getProjectName().equals("")) {
				cv.put(FIELD_ProjectName, loginfo.getProjectName());
			}
			if (!loginfo.getUserName().equals("")) {
				cv.put(FIELD_UserName, loginfo.getUserName());
			}
			if (loginfo.getFlag() != -1) {
				cv.put(FIELD_Flag, loginfo.getFlag());
			}
			if (!loginfo.getStartTime().equals("")) {
				cv.put(FIELD_StartTime, loginfo.getStartTime());
			}
			if (!loginfo.getEndTime().equals("")) {
				cv.put(FIELD_EndTime, loginfo.getEndTime());
			}
			if (loginfo.getDataLength() != -1) {
				cv.put(FIELD_DataLength, loginfo.getDataLength());
			}
			if (!loginfo.getRemarks().equals("")) {
				cv.put(FIELD_Remarks, loginfo.getRemarks());
			}
			// With no fields to change, update with empty values throws, which is caught and
			// logged after the transaction is ended.
			db.beginTransaction();
			db.update(TABLELOG_NAME, cv, where, whereValue);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		} catch (Exception e) {
			Log.e("=================>", "更新log错误" + e.getMessage());
			if (db != null) {
				// If the exception came from inside the transaction, ending it without
				// setTransactionSuccessful rolls the update back. If the exception came before
				// beginTransaction, inTransaction is false and nothing is ended.
				if (db.inTransaction()) db.endTransaction();
				db.close();
			}

		}
	}

	/* 查询LOG表中该组别数据 */
	public DBHelperLogInfo selectLogData(int group) {
		DBHelperLogInfo info = new DBHelperLogInfo();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			String sql = "select * from " + TABLELOG_NAME + " where "
					+ FIELD_Group + "=" + group;
			db = getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			cursor.moveToFirst();

			info.setProjectName(cursor.getString(cursor
					.getColumnIndex(FIELD_ProjectName)));
			info.setUserName(cursor.getString(cursor
					.getColumnIndex(FIELD_UserName)));
			info.setMeterTpype(cursor.getString(cursor
					.getColumnIndex(FIELD_MeterType)));
			info.setMeterID(cursor.getString(cursor
					.getColumnIndex(FIELD_MeterID)));
			info.setFlag(cursor.getInt(cursor.getColumnIndex(FIELD_Flag)));
			info.setGroupNum(cursor.getInt(cursor.getColumnIndex(FIELD_Group)));
			info.setSampleRate(cursor.getString(cursor
					.getColumnIndex(FIELD_Sample)));
			info.setStartTime(cursor.getString(cursor
					.getColumnIndex(FIELD_StartTime)));
			info.setDataLength(cursor.getInt(cursor
					.getColumnIndex(FIELD_DataLength)));

			info.setAlarmData(cursor.getDouble(cursor.getColumnIndex(FIELD_AlarmData)));

			info.setEndTime(cursor.getString(cursor
					.getColumnIndex(FIELD_EndTime)));
			info.setDEL_Bstatus(cursor.getString(cursor
					.getColumnIndex(FIELD_DEL_Bstatus)));
			info.setPage(cursor.getInt(cursor.getColumnIndex(FIELD_Page)));
			info.setVp_p(cursor.getString(cursor.getColumnIndex(FIELD_Vp_p)));
			info.setVpp(cursor.getString(cursor.getColumnIndex(FIELD_Vpp)));
			info.setFrquency(cursor.getString(cursor
					.getColumnIndex(FIELD_Frquency)));
			info.setTiriggerIco(cursor.getInt(cursor
					.getColumnIndex(FIELD_TiriggerIco)));
			info.setSpeedsign(cursor.getString(cursor
					.getColumnIndex(FIELD_Speedsign)));
			info.setRemarks(cursor.getString(cursor
					.getColumnIndex(FIELD_Remarks)));

		} catch (Exception e) {
			Log.e("=================>", "查询LOG数据错误" + e.getMessage());
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
			return info;
		}
		cursor.close();
		db.close();
		return info;
	}

	/**
	 * 获取所有组别
	 */
	public List<Integer> getLogGroupAll(String username) {
		List<Integer> GroupAll = new ArrayList<Integer>();
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			String sql;
			String[] args = null;
			if (username != null) {
				sql = "select distinct " + FIELD_Group + " from " + TABLELOG_NAME+" where " + FIELD_UserName + "=? or " + FIELD_UserName + "=''";
				args = new String[] { username };
			} else {
				sql = "select distinct " + FIELD_Group + " from " + TABLELOG_NAME;
			}
			db = getReadableDatabase();
			cursor = db.rawQuery(sql, args);
			if (cursor.moveToFirst()) {
				do {
					// The query selects only GroupNum, so column 0 is the group.
					int group = cursor.getInt(0);
					GroupAll.add(group);
				} while (cursor.moveToNext());
			}
		} catch (Exception e) {
			Log.e("=================>", "查询LOG所有组别错误" + e.getMessage());
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
			return GroupAll;
		}
		cursor.close();
		db.close();
		return GroupAll;
	}

	/* 查询LOG表所有数据 */
	public Cursor selectLogData() {
		SQLiteDatabase db = null;
		int status = 0;
		Cursor cursor = null;
		try {
			String sql = "select * from " + TABLELOG_NAME;
			db = getReadableDatabase();
			cursor = db.rawQuery(sql, null);
		} catch (Exception e) {
			Log.e("=================>", "查询LOG数据错误" + e.getMessage());
			if (status != 0) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return cursor;
	}

	/* 获取LOG表最大组别 */
	public int getMaxLogGroup() {
		SQLiteDatabase db = null;
		int cycle = 0;
		Cursor cursor = null;
		try {
			db = getReadableDatabase();
			String sql = "select MAX(" + FIELD_Group + ") " + FIELD_Group
					+ " from " + TABLELOG_NAME;
			cursor = db.rawQuery(sql, null);
			cursor.moveToFirst();
			cycle = cursor.getInt(0);
			cursor.close();
		} catch (Exception e) {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
			Log.e("===============>", "获取最大组别错误" + e.getMessage());
			return cycle;
		}
		db.close();
		return cycle;
	}

	/* 获取指定表最小组别 */
	protected int getMinGroup(String tablename) {
		SQLiteDatabase db = null;
		int cycle = 0;
		Cursor cursor = null;

		try {
			db = getReadableDatabase();
			String sql = "select MIN(" + FIELD_Group + ") " + FIELD_Group
					+ " from " + tablename;
			cursor = db.rawQuery(sql, null);
			cursor.moveToFirst();
			cycle = cursor.getInt(0);
			cursor.close();
		} catch (Exception e) {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
			Log.e("===============>", "获取万用表最小组别错误" + e.getMessage());
			return cycle;
		}
		db.close();
		return cycle;
	}

	/* 判断表是否存在 */
	public boolean tableIsExist(String tablename, SQLiteDatabase db) {
		boolean result = false;
		if (tablename == null) {
			return false;
		}
		Cursor cursor = null;
		try {
			String sql = "select count(*) as c from sqlite_master where type ='table' and name ='"
					+ tablename.trim() + "' ";
			cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}

		} catch (Exception e) {
			if (cursor != null) {
				cursor.close();
			}
			Log.e("===============>", "判断表错误" + e.getMessage());
			return result;
		}
		cursor.close();
		return result;
	}

	/* 判断仪表类型 */
	protected boolean getMeterType(int group) {
		SQLiteDatabase db = null;
		boolean updatameter = false;
		Cursor cursor = null;
		try {
			db = getReadableDatabase();
			String sqlgettype = "select " + FIELD_MeterType + " from "
					+ TABLELOG_NAME + " where " + FIELD_Group + "=" + group;
			cursor = db.rawQuery(sqlgettype, null);
			cursor.moveToFirst();
		 if (cursor.getString(0).contains("Mul")) {
			 String sqlendtime = "select " + FIELD_EndTime + " from "
					 + TABLELOG_NAME + " where " + FIELD_Group + "=" + group;
			 cursor = db.rawQuery(sqlendtime, null);
			 cursor.moveToFirst();
			 if(cursor.getString(0).equals("")) {
				 updatameter = true;
			 } else {
				 updatameter = false;
			 }

		} else {
			updatameter = false;
		}
	} catch (Exception e) {
		Log.e("===================>", "查询仪表类型错误" + e.getMessage());
		if (cursor != null) {
			cursor.close();
		}

		if (db != null) {
			db.close();
		}
		return updatameter;
	}
	cursor.close();
	db.close();
	return updatameter;
}

	/* 判断数据是否有重复 */
	public boolean isrepeat(DBHelperLogInfo loginfo) {
		SQLiteDatabase db = null;
		boolean repeat = false;
		Cursor cursor = null;
		try {
			String sql = "select * from " + TABLELOG_NAME + " where "
					+ FIELD_UserName + "=? and "
					+ FIELD_StartTime + "=? and "
					+ FIELD_EndTime + "=?";
			String[] args = { String.valueOf(loginfo.getUserName()),
					String.valueOf(loginfo.getStartTime()),
					String.valueOf(loginfo.getEndTime()) };
			db = getReadableDatabase();
			cursor = db.rawQuery(sql, args);
			if (cursor.getCount() > 0) {
				repeat = true;
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			if (cursor != null) {
				cursor.close();
			}
			if (db != null) {
				db.close();
			}
		}
		return repeat;
	}

}
