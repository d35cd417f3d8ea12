/*
 * Gives the app one entry point to the measurement database by forwarding calls to a multimeter
 * helper and an oscilloscope helper, both built from the same Context. Records are keyed by a
 * group number. Reads, updates and deletes first ask each helper whether its table holds that
 * group and then act on whichever does. The log table is read through the multimeter helper. A
 * recording writes its log row and data rows, later calls refresh or fetch the log, and upload
 * code changes the Flag of data rows by primary key.
 */
package com.norribex.androidclient.Meterboxsql;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

import org.achartengine.model.XYSeries;

public class MeterboxDBHelper
{
	//关于MeterBox
	MultimeterDBHelper  MulDB;
	OscilloscopeDBHelper OSCDB;
	
	public MeterboxDBHelper(Context context)
	{
		OSCDB = new OscilloscopeDBHelper(context);
		MulDB = new MultimeterDBHelper(context);
	}

	/**
	 *  关于万用表记录
	 */
	public void insertMultimeterLog(DBHelperLogInfo loginfo)
	{
		MulDB.insertLogData(loginfo);
	}
	
	public void insertMultimeterData(String  fun,String data,String unit,String time,String username,int group,int flag )
	{
		MulDB.insertMultimeterData(fun, data, unit, time,username, group, flag);
	}
	public void insertMultimeterData( XYSeries  multimeterSeries,String username ,int group,int flag)
	{
		MulDB.insertMultimeterData(multimeterSeries,username, group, flag);
	}
	
	 /**
     * 获取万用表表组的开始结束时间和数据个数
     */
	public MultimeterInformation getMultimeterInformation(int group)
	{
		 return  MulDB.getMultimeterInformation(group);
		 
	}
	 /**
     * 获取表组数据
     */
	public Cursor selectInformationData(int group)
	{
		
		// If both the oscilloscope and multimeter tables hold the group, the multimeter cursor
		// overwrites the first one and is returned. If neither table holds it, the result is null.
		Cursor cursor = null;
		if(OSCDB.isExistence(OSCDB.OSC_TABLENAME, group))
		{
			cursor = OSCDB.selectOSCdata(group);
		}
		
		
		if(MulDB.isExistence(MulDB.Multimeter_TABLENAME, group))
		{
			cursor = MulDB.selectMultimeterData(group,false); 
		}
		return cursor;
		
		
	}
    /**
     * 查询组数下的数据
     * group
     * flag
     */
	public Cursor selectInformationData(int group,Boolean Flag)
	{
		// Routes the same way as the one-argument form, but the multimeter query keeps only rows
		// whose Flag is not 0.
		Cursor cursor = null;
		if(OSCDB.isExistence(OSCDB.OSC_TABLENAME, group))
		{
			cursor = OSCDB.selectOSCdata(group);
		}
		if(MulDB.isExistence(MulDB.Multimeter_TABLENAME, group))
		{
			cursor = MulDB.selectMultimeterData(group,true); //查询未上传的数据
		}
		return cursor;
	}
	
	public groupWebData selectOSCData(int group,String type)
	{
		 return OSCDB.curOSCdata(group,type);
	}
	
	
	/**
	 * 查询数据
	 */
	
	public Cursor selectMeterDatas(int flag,String userName)
	{
		return MulDB.selectMeterDataByFlag(flag, userName);
	}
	public Cursor selectMeterDatasAndLog(int flag,String userName)
	{
		return MulDB.selectMeterDataAndLog(flag, userName);
	}
	/**
	 * 上传之后修改已上传数据的Flag。
	 */
	public int updateMeterData(String keys,int updateNum)
	{
		// keys is placed into an SQL "in" clause as given, so it must already be a parenthesised
		// list such as "(3,7)". The result is 1 when the update ran and 0 otherwise.
		return  MulDB.updateMeterDataByKeys(keys, updateNum);
	}
	/**
	 * 按主键修改数据的Flag和用户名。
	 * @param keys
	 * @param updateNum
	 * @param name
	 * @return
	 */
	public int updateMeterData(String keys,int updateNum,String name)
	{
		return  MulDB.updateMeterDataNameByKeys(keys, updateNum,name);
	}
	/**
	 * 
	 * @param key 设置成为该值。
	 * @param checkKey 需要被修改的原Flag值。
	 * 
	 */
	public void updateMeterDataFlag(int key,int checkKey)
	{
		// Changes every multimeter row whose Flag equals checkKey, whatever its group or user; for
		// example, (0, 2) turns all Flag 2 rows into Flag 0.
		MulDB.updateMeterFlag(key, checkKey);
	}
	public int getMultimeterDataCount()
	{
		return MulDB.getTableCount(MulDB.Multimeter_TABLENAME);
	}
	/**
	 * 关于示波器记录
	 */
	public void insertOSCData(DBHelperLogInfo loginfo,double[] oscdata1,double[] oscdata2,String[] freqvalue)
	{
		 
		// Writes the log row before the sample rows, taking both from the same loginfo.
		OSCDB.insertLogData(loginfo);
		OSCDB.insertOSCData(loginfo,oscdata1 ,oscdata2,freqvalue);
	}
	
	public void updateLogData(DBHelperLogInfo loginfo,int group)
	{
		if(OSCDB.isExistence(OSCDB.OSC_TABLENAME, group))
		{
			OSCDB.updataOSCData(loginfo,group);
		}
		
		if(MulDB.isExistence(MulDB.Multimeter_TABLENAME, group))
		{
			// Passing false also resets the Flag to 0 for every multimeter row in the group, and
			// rewrites their user name when loginfo has a non-empty one.
			MulDB.updateMultimeterData(loginfo,group,false);
		}
	}
	/**
	 * 更新记录，isupdatalog为true时只更新Log表
	 * @param loginfo
	 * @param group
	 * @param isupdatalog
	 */
	public void updateLogData(DBHelperLogInfo loginfo,int group,boolean isupdatalog)
	{
		if(OSCDB.isExistence(OSCDB.OSC_TABLENAME, group))
		{
			OSCDB.updataOSCData(loginfo,group);
		}
		if(MulDB.isExistence(MulDB.Multimeter_TABLENAME, group))
		{
			 
			MulDB.updateMultimeterData(loginfo,group,isupdatalog);
		}
		
	}
	public int getOSCdataCount()
	{
		return  OSCDB.getTableCount(OSCDB.OSC_TABLENAME);
	}
	/**
	 * 关于Log
	 */
	
	/**
	 * 更新万用表信息到Log中，再查询Log。
	 * @param group
	 * @return
	 */
	public DBHelperLogInfo selectLogData(int group)
	{
		//1 判断是万用表记录
		boolean uplogdata = MulDB.getMeterType(group);
		// For a multimeter record, recomputes the start time, end time and row count from the data
		// rows and writes them to the log before reading it, so the returned log matches the
		// stored rows.
		if(uplogdata)
		{
			//2 获取基本信息。
			 MultimeterInformation melinfo = MulDB.getMultimeterInformation(group);
			 DBHelperLogInfo MulInfo = new DBHelperLogInfo();
			 MulInfo.setEndTime(melinfo.getEndTime());
			 MulInfo.setDataLength(melinfo.getCount());
			 MulInfo.setStartTime(melinfo.getStartTime());
			 MulDB.updateLogData(MulInfo, group);
		}	
		
		return MulDB.selectLogData(group);
	}
	
	
	public DBHelperLogInfo selectLogDataByGroup(int group)
	{
		 
		return MulDB.selectLogData(group);
	}
	
	public Cursor selectLogData()
	{
		return  MulDB.selectLogData();
	}
	
	public List<Integer>  selectLogGroupAll(String userName)
	{
		return MulDB.getLogGroupAll(userName);
	}
	public boolean isRepeat(DBHelperLogInfo loginfo)
	{
		return MulDB.isrepeat(loginfo);
	}
	
	public int getMaxLogGroup()
	{
		return OSCDB.getMaxLogGroup();
	}
	
	public boolean deleteLogGroup(int group)
	{
		// Returns the result of the last delete that ran, or false when no table holds the group.
		// Deleting a multimeter group also removes its log row, so the log-only delete runs only
		// when the group has no multimeter rows.
		boolean flag = false;
		if(OSCDB.isExistence(OSCDB.OSC_TABLENAME, group))
		{
			flag =OSCDB.deleteOSCGroup(group);
		}
		
		if(MulDB.isExistence(MulDB.Multimeter_TABLENAME, group))
		{
			flag = MulDB.deleteMultimeterGroup(group);
		}
		else if(MulDB.isExistence(MulDB.TABLELOG_NAME, group))
		{
			flag = MulDB.deleteLogData(group);
		}
		
		
		return flag;
	}
	
	
	
	
	
	
	
}
