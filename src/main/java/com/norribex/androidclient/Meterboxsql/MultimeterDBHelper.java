/*
 * Stores multimeter readings in their own SQLite table, which is added on open if absent. Before
 * inserting, it drops the oldest groups to keep the row count near 50,000. Each row carries a
 * group number linking it to a log row, a user name, and a Flag that upload code reads and sets.
 * The key-based Flag updates serialize on a shared singleton, using busy flags with wait and
 * notifyAll. Column names and the helpers getTableCount, getMinGroup and deleteLogData are
 * inherited. Most methods open their own handle and close it when done; the cursor queries leave
 * it open on success so the returned cursor stays usable.
 */
package com.norribex.androidclient.Meterboxsql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import org.achartengine.model.XYSeries;

public class MultimeterDBHelper extends DBHelper
{
	public static String FIELD_FUN = "Fun";
	public static String FIELD_DATA = "DataValue";
	public static String FIELD_UNIT = "Unit";
	public static String FIELD_TIME = "Time";
	public   String Multimeter_TABLENAME = "MultimeterData";
	/**
	 * Upper bound on stored multimeter rows. Inserts delete whole groups, lowest group number
	 * first as given by getMinGroup, to stay near it.
	 */
	private int maxcount = 50000;
	public MultimeterDBHelper(Context context)
	{
		super(context);
		
		
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		super.onCreate(db);
	}
		
	/*
	 * 单条数据插值
	 */
	public void insertMultimeterData(String  fun,String data,String unit,String time,String username,int group,int flag )
	{
		
		 
		 SQLiteDatabase db = null;
		 try
		 {
			 // Trimming starts only once the table already exceeds maxcount, and then removes one
			 // group. For example, 50,001 rows triggers deletion of the lowest group before this
			 // row is added.
			 int num=getTableCount(Multimeter_TABLENAME);
			 if(num>maxcount)
			 {
				 int mingroup = getMinGroup(Multimeter_TABLENAME);
				 deleteMultimeterGroup(mingroup);//保证数据最大值。
			 }
			 db = this.getWritableDatabase();
			 
			 ContentValues cv = new ContentValues();
			 cv.put(FIELD_FUN, fun);
			 cv.put(FIELD_DATA, data);
			 cv.put(FIELD_UNIT, unit);
			 cv.put(FIELD_TIME, time);
			 cv.put(FIELD_Flag, flag);
			 cv.put(FIELD_Group, group);
			 cv.put(FIELD_UserName, username);
			db.insert(Multimeter_TABLENAME, null, cv);
			
			// Any exception is logged and swallowed, and the method returns normally.
			db.close();
		}
		catch(Exception ex)
		{
			Log.e("==========>", "存储万用表数据错误！"+ex.getMessage());
			if(db !=null && db.isOpen())
			{
				db.close();
			}
			
		}
		 
		
		
		
	}
	/*
	 * 批量插值
	 */
	public void insertMultimeterData( XYSeries  multimeterSeries,String username,int group,int flag)
	{
		SQLiteDatabase db = null;
		
		
		int num = getTableCount(Multimeter_TABLENAME);
		int selecount =multimeterSeries.getItemCount();
		
		 try
		 {
				// Deletes the lowest group repeatedly until the existing rows plus the new batch
				// fit. For example, 49,990 stored rows and 20 incoming make 50,010, so one group
				// is deleted and the total is recomputed.
				for (int count = num + selecount; count > maxcount; count = num + multimeterSeries.getItemCount())
				{
					deleteMultimeterGroup(getMinGroup(Multimeter_TABLENAME)); //保证存储在5w条以内
					num = getTableCount(Multimeter_TABLENAME);
				}
				db = this.getWritableDatabase();
				// Inserts the whole batch in one transaction, which commits at endTransaction only
				// because setTransactionSuccessful ran. An exception leaves it unmarked, so the
				// whole batch rolls back.
				db.beginTransaction();
				for (int  i=0; i<multimeterSeries.getItemCount(); i++)
				{
					// Each item's function, value, unit and time strings become one row sharing
					// the given user, group and flag.
					String strFun = multimeterSeries.getFun(i);
					String strDatavalue = multimeterSeries.getStrDatavalue(i);
					String strUnit = multimeterSeries.getUnit(i);
					String strTime = multimeterSeries.getTime(i);
				    ContentValues cv = new ContentValues();
					 cv.put(FIELD_FUN, strFun);
					 cv.put(FIELD_DATA, strDatavalue);
					 cv.put(FIELD_UNIT, strUnit);
					 cv.put(FIELD_TIME, strTime);
					 cv.put(FIELD_Flag, flag);
					 cv.put(FIELD_Group, group);
					 cv.put(FIELD_UserName, username);
					db.insert(Multimeter_TABLENAME, null, cv);
				}
				db.setTransactionSuccessful();
		 }
		 catch(Exception ex)
		 {
			 Log.e("===============>", "插入万用表数据错误"+ex.getMessage());
			 if(db !=null)
			 {
				if(db.inTransaction()) db.endTransaction();
				db.close();
			 }
		 	return;
		 }
				
		// Reached only after success, so ending the transaction here commits the batch.
		db.endTransaction(); 
		db.close();
		
	}
	
	
	
	/**
	 * 根据组别，删除组别数据
	 * @param group
	 * @return
	 */
	public boolean deleteMultimeterGroup(int group)
	{
		boolean reslut = true;
		SQLiteDatabase db = null;
		try
		{
			// Removes the group's log row first. The result stays true unless an exception is
			// thrown, even when no row matched.
			deleteLogData(group);
			String where = FIELD_Group + "=?";
			String[] whereValue = {Integer.toString(group)};
			db = getWritableDatabase();
			db.delete(Multimeter_TABLENAME, where, whereValue);
			
		}
		catch(Exception ex)
		{
			if(db != null ){db.close();}
			
			Log.e("===============>", "删除万用表组别错误"+ex.getMessage());
			return false;
		}
		
		db.close();
		
		return reslut;
	}

	
	/**
	 * 上传数据以后，修改 Flag 为0
	 */
	public void updateMultimeterData(List<String> idKeys)
	{
		 // Joins idKeys into an "in" list, so ["3","7"] becomes "(3,7)" and those rows get Flag 0.
		 // An empty list leaves updateKeys empty, and no update runs.
		 SQLiteDatabase db =getWritableDatabase();
		 try
		 {
			 String updateKeys="";
				
				if(idKeys.size() >0)
				{
					updateKeys= "(";
					 
				}
				
				for (int i=0; i<idKeys.size();i++)
				{
					if (i == ( idKeys.size()-1))
					{
						updateKeys =updateKeys +idKeys.get(i) + ")";
					}
					else
					{
						updateKeys =updateKeys + idKeys.get(i) + ",";
					}
					 
				}	
				if (!updateKeys.equals(""))
				{
					String sqlUpdate = "update " + Multimeter_TABLENAME + " set " + FIELD_Flag  + " =" + 0+ " where " + FIELD_ID +" in "+updateKeys;
			    	db.beginTransaction();
			    	db.execSQL(sqlUpdate);
			    	db.setTransactionSuccessful();
			    	db.endTransaction();
			    	db.close();
				}
		 }
		 catch(Exception ex)
		 {
			 if(db != null ){db.close();}
		 }
		
	}
	
	public void updateMultimeterData(DBHelperLogInfo loginfo,int group,boolean isupdatalog)
	{
		// Always updates the log row; isupdatalog only decides whether the group's data rows
		// change too.
		updateLogData(loginfo,group);
		if(!isupdatalog)//不是更新独立的表, 那么就更新 Multimeter的信息。
		{
		SQLiteDatabase db =getWritableDatabase();
		 try
		 {
		    String where = FIELD_Group + "=?";
			String[] whereValue = { Integer.toString(group) };
			ContentValues cv = new ContentValues();
			// An empty user name leaves the stored names as they are, while the Flag is reset to 0
			// for every row of the group.
			if(!loginfo.getUserName().equals(""))
			{
				cv.put(FIELD_UserName, loginfo.getUserName());
			}
			cv.put(FIELD_Flag, 0);
			db.beginTransaction();
			db.update(Multimeter_TABLENAME, cv, where, whereValue);
			db.setTransactionSuccessful();
			db.endTransaction();
			db.close();
		 }
		 catch(Exception ex)
		 {
			 if(db != null ){db.close();}
		 }
		}
	}
	public Cursor selectMultimeterData(int group,Boolean flag)
	{
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try
		{
			String sql = "select * from "+ Multimeter_TABLENAME+
					                     " where " +FIELD_Group + "="+group;
			// With flag true, returns only rows whose Flag is not 0.
			if(flag)
			{
				sql=sql+" and "+FIELD_Flag+"<>0";
			}
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, null);
			
			// getCount makes the query run now, so SQL errors surface inside this try rather than
			// later when the caller reads the cursor.
			cursor.getCount();
		}
		catch(Exception ex)
		{
			Log.e("=================>", "查询Multimeter数据错误"+ex.getMessage());
			if(cursor != null)
			{
				cursor.close();
			}
			if(db != null)
			{
				db.close();
				
			}
		}
		
		return cursor;
	}
	
	/**
	 * 根据Flag查询
	 * @param flag
	 * @return
	 */
	public Cursor selectMeterDataByFlag(int flag,String userName)
	{
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try
		{
			// Binds the user name as a parameter but concatenates flag as a number; rows come back
			// ordered by group.
			String sql = "select * from "+ Multimeter_TABLENAME+
					                     " where " +FIELD_UserName + "=? and "+ FIELD_Flag+ "="+flag
					                     + " order by " +FIELD_Group;
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, new String[] { String.valueOf(userName) });
			
		}
		catch(Exception ex)
		{
			Log.e("=================>", "查询Multimeter数据错误"+ex.getMessage());
			if(cursor != null)
			{
				cursor.close();
			}
			if(db != null)
			{
				db.close();
				
			}
		}
		
		return cursor;
		
	}
	public Cursor selectMeterDataAndLog(int flag,String userName)
	{
		Cursor cursor = null;
		SQLiteDatabase db = null;
		try
		{
			// Joins each data row to the log row with the same group and user, adds the log's
			// project, alarm, meter type, sample rate and meter ID columns, and orders the rows by
			// time.
			String sql = "select multimeterdata.*,log.projectname,log.alarmdata,log.metertype,log.sampleRate ,log.meterID from log ," +
					"multimeterdata where log.groupnum=multimeterdata.groupnum and multimeterdata.username=log.username and log.username=?"
							+" and multimeterdata.flag=" + flag + " order by multimeterdata.time";
			db = this.getReadableDatabase();
			cursor = db.rawQuery(sql, new String[] { String.valueOf(userName) });
			
		}
		catch(Exception ex)
		{
			Log.e("=================>", "查询Multimeter数据错误"+ex.getMessage());
			if(cursor != null)
			{
				cursor.close();
			}
			if(db != null)
			{
				db.close();
				
			}
		}
		
		return cursor;
		
	}
	
	
	/**
	 * 更新万用表数据的Flag。
	 * @param meterkeys 万用表主键
	 * @param updateNum 更新Flag值
	 * @return
	 */
	public int updateMeterDataByKeys(String meterkeys,int updateNum)
	{
		int num = 0;
		try{
			// Null or empty keys return 0 without touching the database or the shared busy flag.
			if(meterkeys == null || meterkeys.equals(""))
			{
				return 0;
			}
	    	// While one key update runs, a second caller on any helper waits; the shared flag is
	    	// set before the update and cleared after it, failed or not, followed by notifyAll.
	    	synchronized (SQLSingleton.getInstance())
	    	{
		    	SQLSingleton sqlS = SQLSingleton.getInstance();
		    	// Waits at most once. If another caller has set the flag again by the time this
		    	// one wakes, the update is skipped and 0 is returned.
		    	if(sqlS.isIs_SingleUpdateKeys())
		    	{
		    		Log.e("sqlkeyWait", "sqlWait");
		    		sqlS.wait();
		    	}
		    	if(!sqlS.isIs_SingleUpdateKeys())
		    	{
			    	sqlS.setIs_SingleUpdateKeys(true);
			    	SQLiteDatabase db = null;
			    	try {
			    	db =getReadableDatabase();
		            // meterkeys goes straight after "in", so it must be a parenthesised list such
		            // as "(3,7)".
		            String sqlUpdate = "update " + Multimeter_TABLENAME + " set " + FIELD_Flag  + " =" + updateNum+ " where " + FIELD_ID +" in "+meterkeys;
		            
		            db.beginTransaction();
		            db.execSQL(sqlUpdate);
		            db.setTransactionSuccessful();
		            // num becomes 1 only after the statement ran. The finally block then commits
		            // the marked transaction, closes the handle and clears the busy flag.
		            num = 1;
			    	} finally {
		            if (db != null && db.inTransaction()) db.endTransaction();
		            if (db != null) db.close();
			    	sqlS.setIs_SingleUpdateKeys(false);
					sqlS.notifyAll();
			    	}
		    	}
	    	}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return num;
	}
 
	/**
	 * 更新万用表数据的Flag。
	 * @param meterkeys 万用表主键
	 * @param updateNum 更新Flag值
	 * @param name  
	 * @return
	 */
	public int updateMeterDataNameByKeys(String meterkeys,int updateNum,String name)
	{
		int num = 0;
		try{
			if(meterkeys == null || meterkeys.equals(""))
			{
				return 0;
			}
			// A null or empty name returns 0, so this method never blanks a user name.
			if(name ==null || name.equals(""))
			{
				return 0;
			}
	    	synchronized (SQLSingleton.getInstance())
	    	{
		    	SQLSingleton sqlS = SQLSingleton.getInstance();
		    	// Uses its own busy flag, Is_SingleUpdate, separate from the key-only updates'
		    	// flag, although both wait on the same singleton monitor.
		    	if(sqlS.isIs_SingleUpdate())
		    	{
		    		Log.e("sqlWait", "sqlWait");
		    		sqlS.wait();
		    		Log.e("sqlUpdateFlag", "sqlUpdateFlag");
		    	}
		    	if(!sqlS.isIs_SingleUpdate())
		    	{
			    	sqlS.setIs_SingleUpdate(true);
			    	SQLiteDatabase db = null;
			    	try {
			    	db =getReadableDatabase();
		            String sqlUpdate = "update " + Multimeter_TABLENAME + " set " + FIELD_UserName  + " = ?" +" , "
		            					+ FIELD_Flag  + " =" + updateNum+ " where " 
		            					+ FIELD_ID +" in "+meterkeys; 
		            db.beginTransaction();
		            // Binds only the name as a parameter; updateNum and meterkeys are written into
		            // the SQL text.
		            db.execSQL(sqlUpdate, new Object[] { name });
		            db.setTransactionSuccessful();
		            num = 1;
			    	} finally {
		            if (db != null && db.inTransaction()) db.endTransaction();
		            if (db != null) db.close();
			    	sqlS.setIs_SingleUpdate(false);
					sqlS.notifyAll();
			    	}
		    	}
	    	}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return num;
	}
	
	public void updateMeterFlag(int key,int checkKey)
	{
		try{
	    	SQLiteDatabase db =getReadableDatabase();
            // Applies to the whole table; for example, key 0 and checkKey 2 set every Flag 2 row
            // to 0.
            String sqlUpdate = "update " + Multimeter_TABLENAME + " set " + FIELD_Flag  + " =" + key+ " where " + FIELD_Flag +" = "+checkKey;
            db.beginTransaction();
            db.execSQL(sqlUpdate);
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * 功能：获取万用表数据快照。
	 * 1 获取开始时间
	 * 2 获取截止时间
	 * 3 获取数据的个数。
	 * @param group
	 * @return
	 */
	public MultimeterInformation getMultimeterInformation(int group)
	{
		
		 MultimeterInformation multnf = new MultimeterInformation();
		 SQLiteDatabase  db = null;
		 Cursor cursor = null;
		 try
		 {
			 db =getReadableDatabase();
			 // There is no ORDER BY, so the start and end times come from the first and last rows
			 // in the order SQLite returns them.
			 String sql = "select "+FIELD_TIME+" from "+Multimeter_TABLENAME+" where "+FIELD_Group+"="+group;	
			 cursor = db.rawQuery(sql, null);
			 // Stores the count before reading times. For an empty group, getString throws after
			 // moveToFirst finds no row, so the result keeps count 0 with empty times.
			 multnf.setCount(cursor.getCount());
			 cursor.moveToFirst();
			 String starttime = cursor.getString(cursor.getColumnIndex(FIELD_TIME));
			 cursor.moveToLast();
			 String endtime = cursor.getString(cursor.getColumnIndex(FIELD_TIME));
			 multnf.setStartTime(starttime);
			 multnf.setEndTime(endtime);
			 cursor.close();
			 db.close();
		 }
		 catch(Exception ex)
		 {
			 if(cursor != null){cursor.close();}
			 if(db != null){db.close();}
			
			Log.e("===============>", "获取万用表 基本信息"+ex.getMessage());
		 }
		 return multnf;
	}
	
	
	/**
	 * 数据库被打开调用
	 */
	@Override
	public void onOpen(SQLiteDatabase db)
	{
		super.onOpen(db);
		// Creating the table here rather than in onCreate means a database that already exists
		// without it still gets it on the next open.
		if(!tableIsExist(Multimeter_TABLENAME, db)) 
		{
			try
			{
				//创建建表语句
			 	String sql = "Create table "+Multimeter_TABLENAME+"("+FIELD_ID + " integer primary key autoincrement," +
					FIELD_FUN + " text," +
					FIELD_DATA + " text," +
					FIELD_UNIT + " text," +
					FIELD_TIME + " text," +
					FIELD_Flag + " int," +
			    	FIELD_Group + " int," +
					FIELD_UserName + " text)" ;
					
				db.execSQL(sql);
			}catch(Exception ex)
			{
				Log.e("=============>", "创建Multimeter表错误"+ex.getMessage());
			}
		}
	}

	
}
