/*
 * Holds one log-table record as a mutable bean that the multimeter and oscilloscope helpers use to
 * insert, update and read a recorded group. Every field starts with a default, so a getter never
 * returns null for an unset value. MultimeterDBHelper treats an empty user name as "leave the
 * stored name unchanged". Serializable lets the whole record be passed around, and clone gives a
 * separate copy to edit.
 */
package com.norribex.androidclient.Meterboxsql;

import java.io.Serializable;

public class DBHelperLogInfo implements Serializable, Cloneable
{

	 
	private String ProjectName = "";
	private String UserName = "";
	private String MeterTpype = "";
	private String MeterID = "";
	
	/**
	 * Flag, DataLength and AlarmData start at -1, GroupNum at 1 and Page at 0 until a setter runs.
	 */
	private int Flag = -1;
	
	private int GroupNum = 1;
	private String Sample = "";
	private String StartTime = "";
	
	private int DataLength = -1;
	private double AlarmData = -1;
	private String EndTime = "";

	private String DEL_Bstatus = "";
	private int Page = 0;
	
	private String Vp_p = "";
	private String Vpp = "";
	private String Frquency = "";
	private int TiriggerIco = 0;
	private String  Speedsign = "";
	private String  Remarks = "";
	
	public void setProjectName(String projectname)
	{
		this.ProjectName = projectname;
	}
	public void setUserName(String username)
	{
		this.UserName = username;
	}
	public void setMeterTpype(String metertpype)
	{
		this.MeterTpype = metertpype;
	}
	public void setMeterID(String meterid)
	{
		this.MeterID = meterid;
	}
	 
	public void setFlag(int flag)
	{
		this.Flag = flag;
	}
	public void setGroupNum(int groupnum)
	{
		this.GroupNum = groupnum;
	}
	/**
	 * Stores into the Sample field, and getSampleRate reads it back.
	 */
	public void setSampleRate(String sample)
	{
		this.Sample = sample;
	}
	
	public void setStartTime(String time)
	{
		this.StartTime = time;
	}
	public void setDataLength(int datalength)
	{
		this.DataLength = datalength;
	}
	public void setAlarmData(double alarmdata)
	{
		this.AlarmData = alarmdata;
	}
	public void setEndTime(String endtime)
	{
		this.EndTime = endtime;
	}
	
	public void setDEL_Bstatus(String del_bstatus)
	{
		this.DEL_Bstatus = del_bstatus;
	}
	public void setPage(int page)
	{
		this.Page = page;
	}
	public void setVp_p(String vp_p)
	{
		this.Vp_p = vp_p;
	}
	public void setVpp(String vpp)
	{
		this.Vpp = vpp;
	}
	public void setFrquency(String frquency)
	{
		this.Frquency = frquency;
	}
	public void setTiriggerIco(int tiriggerico)
	{
		this.TiriggerIco = tiriggerico;
	}
	
	public void setSpeedsign(String speedsign)
	{
		this.Speedsign = speedsign;
	}
	public void setRemarks(String remarks)
	{
		this.Remarks = remarks;
	}
	
	public String getProjectName()
	{
		return ProjectName;
	}
	public String getUserName()
	{
		return UserName;
	}
	public String getMeterTpype()
	{
		return MeterTpype;
	}
	public String getMeterID()
	{
		return MeterID;
	}
	 
	public int getFlag()
	{
		return Flag;
	}
	public int getGroupNum()
	{
		return GroupNum;
	}
	public String getSampleRate()
	{
		return Sample;
	}
	public String getStartTime()
	{
		return StartTime;
	}
	public int getDataLength()
	{
		return DataLength;
	}
	public double getAlarmData()
	{
		return AlarmData;
	}
	public String getEndTime()
	{
		return EndTime;
	}
	public String getDEL_Bstatus()
	{
		return DEL_Bstatus;
	}
	public int getPage()
	{
		return Page;
	}
	public String getVp_p()
	{
		return Vp_p;
	}
	public String getVpp()
	{
		return Vpp;
	}
	public String getFrquency()
	{
		return Frquency;
	}
	public int getTiriggerIco()
	{
		return TiriggerIco;
	}
	public String getSpeedsign()
	{
		return Speedsign;
	}
	public String getRemarks()
	{
		return Remarks;
	}
	
	 /**
	  * Object.clone copies each field. Every field is a String or a primitive, and Strings are
	  * immutable, so changing the copy's fields never alters the original. Because the class
	  * implements Cloneable, super.clone does not throw here, so the null return is not reached.
	  */
	 @Override    
	public Object clone()
	{  
	    DBHelperLogInfo copy= null;  
        try
        { 
            copy = (DBHelperLogInfo) super.clone();  
        }
        catch (CloneNotSupportedException e)
        {  
            e.printStackTrace();  
        }  
        return copy;  
	}
	
	
}
