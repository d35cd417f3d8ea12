/*
 * Downloads one recorded group from the server on a background thread and hands it to
 * MeterCurverLibActivity's handler for plotting. run takes the DBHelperLogInfo from the bundle and
 * uses the multimeter path when its meter type contains "Mul", otherwise the oscilloscope path.
 * Each path queries the network library, converts the rows and posts one groupWebData message, but
 * only while this thread's id still equals requestThreadID and
 * MeterCurverLibActivity.dowmthreadflag is set. Exceptions from either path are logged in run and
 * nothing is sent.
 */
package com.norribex.meterbox.broadcast;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.groupWebData;
import com.norribex.metercurverlib.MeterCurverLibActivity;
import com.norribex.networklib.Impl.MultiMeterImpl;
import com.norribex.networklib.Impl.WaveFormImpl;
import com.norribex.networklib.Interface.MultiMeterInterface;
import com.norribex.networklib.Interface.WaveFormInterface;
import com.norribex.networklib.entity.MultiMeterData;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.networklib.entity.WaveInfo;
import com.norribex.networklib.entity.WaveInfoData;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import java.util.List;

import org.achartengine.model.XYSeries;

/**** 下载一组数据线程*********/
class dowmgroupdataSource extends Thread
{
	Bundle bundle;
	/** The newest group download; an older one still running sends nothing. */
	static long requestThreadID = 0;
	public dowmgroupdataSource(Bundle bundle){
		super();
		this.bundle=bundle;
		
	}
	@Override
	public void run() {
		// Set before any network call, so a thread started later overwrites the id and the checks
		// in both download methods drop this thread's results.
		requestThreadID=getId();
		try{
			
		// The bundle must hold a DBHelperLogInfo under this key; if it is missing, setFlag fails
		// on null and the catch below logs it.
		DBHelperLogInfo loginfo=(DBHelperLogInfo) bundle.getSerializable("StatisticsType");
		loginfo.setFlag(0);
		
		if(loginfo.getMeterTpype().contains("Mul"))
			downmultimeter(loginfo);
		else
			downOscData(loginfo);
		}
		catch(Exception e)
		{
			Log.e("=======>", "下载一组数据错误"+e.getMessage());
			return;
		}
		super.run();
	}

	
	
	public void downmultimeter(DBHelperLogInfo loginfo)
	{
		  
		    MultiMeterInterface multiMeter=new MultiMeterImpl();
			MultiMeterDataLog meter=new MultiMeterDataLog();
			meter.setUserName(UserManagerFlag.sessionUser.getUserName());
			meter.setStartTime(loginfo.getStartTime());
			meter.setEndTime(loginfo.getEndTime());
			meter.setMeterType(loginfo.getMeterTpype());
			
			List<MultiMeterData> datalist= multiMeter.queryMultiMeterData("PLD_MultiMETER_0200", meter);
			if(datalist==null)
				return;
			Log.e("====>", "开始处理下载一组数据,"+datalist.size());
			    if(datalist.size()<=0){
				  Message msg=new Message();
				   msg.what=-1;
			}	
			    else{
			    // Checked only after the download returns, because a newer request or a cleared
			    // dowmthreadflag may have arrived while this thread waited on the network.
			    long threadname=Thread.currentThread().getId();
		        if(threadname==requestThreadID&& MeterCurverLibActivity.dowmthreadflag){
		        	XYSeries series=new XYSeries("");
			    	for (int i = 0; i < datalist.size(); i++) {
			    		String fun=datalist.get(i).getFun();
			    		String unit=datalist.get(i).getUnit();
			    		String time=datalist.get(i).getTime();
			    		String strdata=datalist.get(i).getDataValue();
			    		// 无法解析的数值保留为1e8
			    		double data=1e8;
			    		try{
			    			data=Double.valueOf(strdata);
			    		}
			    		catch (Exception e) {
			    		}
						// X values are 1-based row positions, so the third row is plotted at x=3;
						// the raw string and text fields travel with each point.
						series.add(i + 1, data,time,fun,unit,strdata);
					}

			    	// Fills an unset meter id from the first row, which exists because the list is
			    	// non-empty here.
			    	if(loginfo.getMeterID()==null||loginfo.getMeterID().equals(""))
					loginfo.setMeterID(datalist.get(0).getMeterID());
			    	
			    	Message msg=new Message();
			    	groupWebData webdata=new groupWebData();
			    	webdata.setSeries(series);
			    	webdata.setLoginfo(loginfo);
			    	// arg1=1 and what=UpdataCurver mark a successful group download for
			    	// MeterCurverLibActivity.handler.
			    	msg.arg1=1;
			    	msg.what=MeterCurverLibActivity.UpdataCurver;
			    	msg.obj=webdata;
			    	MeterCurverLibActivity.handler.sendMessage(msg);
		        }
		    }
	
	}

	
	
	/**
	 * Only the start time is set on the WaveInfo; the record is looked up without an end time.
	 */
	public void downOscData(DBHelperLogInfo loginfo)
	{

		    WaveFormInterface wi=new WaveFormImpl();
		    WaveInfo wavinfo=new WaveInfo();
			wavinfo.setUserName(UserManagerFlag.sessionUser.getUserName());
			wavinfo.setWaveStartTime(loginfo.getStartTime());
			wavinfo.setMeterType(loginfo.getMeterTpype());
			 List<WaveInfoData> webOSClist=wi.queryWaveInfoDatas("PLD_OSCILLOMETER_0201", wavinfo);
		
		if(webOSClist==null)
			return;
		Log.e("====>", "开始处理下载一组OSC数据,"+webOSClist.size());
			    if(webOSClist.size()<=0){
			    	Message msg=new Message();
			    	msg.what=-1;
			     
			}	
			    else{
			    long threadname=Thread.currentThread().getId();
		        if(threadname==requestThreadID&& MeterCurverLibActivity.dowmthreadflag){
		        	// 前300点为波形数据，其后120点为FFT数据
		        	double[] oscdata1=new double[300];
		        	// These stay null unless more than 300 rows arrive, so a waveform-only
		        	// download sends null FFT arrays.
		        	double[] oscdata2=null;
		        	String[] freqvalue=null;
		        	if(webOSClist.size()>300){
		        		oscdata2=new double[120];
		        		freqvalue=new String[120];
		        	}
		        // Example: 350 rows fill all 300 waveform slots and the first 50 FFT slots,
		        // leaving 70 zeros and 70 null labels; rows past 420 are ignored, and with fewer
		        // than 300 rows the waveform tail stays 0.0.
		        for(int i=0;i<webOSClist.size();i++){
		        	// Unlike the multimeter path there is no fallback here: a non-numeric value
		        	// throws, run logs it, and no message is sent.
		        	double data=Double.parseDouble(webOSClist.get(i).getDataValue());
		        	if(i<300)
		        	oscdata1[i]=data;
		        	else if(i<420)
		        	{	String fftdata=webOSClist.get(i).getFreqValue();
		        	   oscdata2[i-300]=data;
		        	   freqvalue[i-300]=fftdata;
		        	}
		        	else
		        		break;
		        }
		        	Message msg=new Message();
			    	groupWebData webdata=new groupWebData();
			    	webdata.setLoginfo(loginfo);
			    	webdata.setOscdata1(oscdata1);
			    	webdata.setOscdata2(oscdata2);
			    	webdata.setFreqvalue(freqvalue);
			    	msg.arg1=1;
			    	msg.what=MeterCurverLibActivity.UpdataCurver;
			    	msg.obj=webdata;
			    	MeterCurverLibActivity.handler.sendMessage(msg);
		        }
		    }
		
	}
}
