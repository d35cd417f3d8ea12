/*
 * Holds one stored oscilloscope group: the trace array, the FFT values with their frequency
 * labels, a chart series and the log info. Arrays and the series are stored and returned by
 * reference.
 */
package com.norribex.androidclient.Meterboxsql;

import cem.meterbox.OSCInfo;

import java.io.Serializable;

import org.achartengine.model.XYSeries;

public class groupWebData implements Serializable,Cloneable{
	private double[] oscdata1;
	private double[] oscdata2;
	private String[] freqvalue;
	private XYSeries series;
	private DBHelperLogInfo loginfo; 
	public double[] getOscdata1() {
		return oscdata1;
	}
	public void setOscdata1(double[] oscdata1) {
		this.oscdata1 = oscdata1;
	}
	public double[] getOscdata2() {
		return oscdata2;
	}
	public void setOscdata2(double[] oscdata2) {
		this.oscdata2 = oscdata2;
	}
	public String[] getFreqvalue() {
		return freqvalue;
	}
	public void setFreqvalue(String[] freqvalue) {
		this.freqvalue = freqvalue;
	}
	/**
	 * Copies fields from loginfo into a new OSCInfo, so loginfo must be set first or a
	 * NullPointerException is thrown.
	 */
	public OSCInfo getOscinfo(){
		OSCInfo oscinfo=new OSCInfo();
		DBHelperLogInfo dbinfo=getLoginfo();
		oscinfo.setDel_Bstatus(dbinfo.getDEL_Bstatus());
		oscinfo.setFrequency(dbinfo.getFrquency());
		oscinfo.setOSCTime(dbinfo.getStartTime());
		oscinfo.setPage(dbinfo.getPage());
		oscinfo.setSamplingRate(dbinfo.getSampleRate());
		oscinfo.setSpeedSign(dbinfo.getSpeedsign());
		oscinfo.setTriggerIco(dbinfo.getTiriggerIco());
		oscinfo.setVp_p(dbinfo.getVp_p());
		oscinfo.setVpp(dbinfo.getVpp());
		return oscinfo;
	}
	public XYSeries getSeries() {
		return series;
	}
	public void setSeries(XYSeries series) {
		this.series = series;
	}
	public DBHelperLogInfo getLoginfo() {
		return loginfo;
	}
	public void setLoginfo(DBHelperLogInfo loginfo) {
		this.loginfo = loginfo;
	}
	@Override
	public Object clone() {
		groupWebData data=null;
		try {
			DBHelperLogInfo dbh=null;
			if (loginfo!=null) {
				dbh=(DBHelperLogInfo)this.loginfo.clone();
			}
			data=(groupWebData)super.clone();
			data.setLoginfo(dbh);
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return data;
	}
	
	
	
}
