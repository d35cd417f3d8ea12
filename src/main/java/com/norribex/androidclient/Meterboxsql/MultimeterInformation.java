/*
 * Carries the start time, end time and row count read for one multimeter group, defaulting to
 * empty strings and 0 when nothing was read.
 */
package com.norribex.androidclient.Meterboxsql;

public class MultimeterInformation
{

	private String starttime = "";
	private String endtime ="";
	private int datacount = 0;
	
	public void setStartTime(String time)
	{
		this.starttime = time;
	}
	public void setEndTime(String time)
	{
		this.endtime = time;
	}
	public void setCount(int count)
	{
		this.datacount = count;
	}
	
	public String getStartTime()
	{
		return this.starttime;
	}
	public String getEndTime()
	{
		return this.endtime;	
	}
	public int getCount()
	{
		return this.datacount;
	}
	 
	
}
