/*
 * Loads the server's log list for a time range and one or more meter types, page by page, into the
 * web-data list view. run records its thread id in WheelActivity.RequestThreadID, splits the meter
 * type on "|", and for each type fetches a record count, then each page of records. The first
 * count fetched while this thread is current and WheelActivity.dowmlogflag is set goes to
 * WheelActivity.handler. Each page becomes a list of row maps posted to
 * DownloadWebData.getdatalistviewhandler. Types containing "Mul" use the multimeter queries;
 * others use the oscilloscope queries.
 */
package com.norribex.meterbox.broadcast;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.meterbox.MeterDataSourceLib.DownloadWebData;
import com.norribex.meterbox.MeterDataSourceLib.WheelActivity;
import com.norribex.meterbox.MeterDataSourceLib.meterdatasourcetool;
import com.norribex.meterbox.mainwindow.R;
import com.norribex.networklib.Impl.MultiMeterImpl;
import com.norribex.networklib.Impl.WaveFormImpl;
import com.norribex.networklib.Interface.MultiMeterInterface;
import com.norribex.networklib.Interface.WaveFormInterface;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.networklib.entity.WaveInfo;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***下载网络数据线程**/
class downloadwebdatalogThread extends Thread
{
	Bundle bundle;
	/**
	 * Records per page; the page count below is derived from it.
	 */
	int pagesize=20;
	public downloadwebdatalogThread(Bundle bundle){
		super();
		this.bundle=bundle;
	
	}
	@Override
	public void run() {
		
		// Written to the shared static at once, so a later download thread replaces it and this
		// one stops at its first count check.
		long threadname=Thread.currentThread().getId();
		WheelActivity.RequestThreadID=threadname;
		String startime=bundle.getString(WheelActivity.StartTimeKey);
		String	endtime=bundle.getString(WheelActivity.EndTimeKey);
		String metertype=bundle.getString(WheelActivity.Metertype);
		// The bar is escaped because split takes a regex; "A|B" yields two types handled in order.
		String[] meteyarry=metertype.split("\\|");
		boolean isloaddata=false;
	for(int k=0;k<meteyarry.length;k++){
		metertype=meteyarry[k];
		if(metertype.contains("Mul"))
		{
			MultiMeterInterface interface1=new MultiMeterImpl();
			MultiMeterDataLog dataLog=new MultiMeterDataLog();
			dataLog.setUserName(UserManagerFlag.sessionUser.getUserName());
			dataLog.setStartTime(startime);
			dataLog.setEndTime(endtime);
			dataLog.setMeterType(metertype);
			
			Log.e("=============>", "开始联网请求,仪表型号："+metertype);
			int gnum=interface1.queryMultiMeterLogSize("PLD_MultiMETER_0202", dataLog);
			
			 // Only the first type's count is reported; for later types isloaddata is already
			 // true, so this block and its thread check are skipped.
			 if(threadname==WheelActivity.RequestThreadID&& WheelActivity.dowmlogflag&&!isloaddata){
				 	Message msg=new Message();
					msg.arg1=gnum;
					msg.what=WheelActivity.HANDLER_TEST;
					WheelActivity.handler.sendMessage(msg);
					isloaddata=true;
				}
		else
			if(!isloaddata){
				return;}
		
		// A count below 1 ends run entirely, so types after this one in the list are never
		// queried.
		if(gnum<1)
		return; 
		
		dataLog.setPageSize(pagesize);
	    // Ceiling division: 45 records at 20 per page give 2 full pages plus 5 left over, so 3
	    // pages, numbered from 1.
	    int page=gnum/pagesize;
		if(gnum%pagesize!=0)
			page+=1;
		MultiMeterInterface multiMeter=new MultiMeterImpl();

		for(int j=1;j<=page;j++){
			dataLog.setCurrentPage(j);
			List<MultiMeterDataLog> weblist=multiMeter.queryMultiMeterLog("PLD_MultiMETER_0201", dataLog);
			List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
			Log.e("=============>", "接收到万用表数据条目请求:"+gnum+","+weblist.size());
			for(int i=0;i<weblist.size();i++){
				String ProjectName=weblist.get(i).getSettingName();
				// Falls back to the second comma-separated part of the meter type, so "A,B" gives
				// "B".
				if(ProjectName.equals("Unnamed"))
					ProjectName=weblist.get(i).getMeterType().split(",")[1];
				String datastarttime=meterdatasourcetool.formattime2(weblist.get(i).getStartTime());
				String dataendtime=meterdatasourcetool.formattime2(weblist.get(i).getEndTime());
			 Map<String, Object> map = new HashMap<String, Object>();
			 DBHelperLogInfo loginfo=new DBHelperLogInfo();
			 loginfo.setProjectName(ProjectName);
			 loginfo.setStartTime(weblist.get(i).getStartTime());
			 loginfo.setEndTime(weblist.get(i).getEndTime());
			 loginfo.setDataLength(weblist.get(i).getDataLength());
			 loginfo.setAlarmData(Double.valueOf(weblist.get(i).getAlarmData()));
			 loginfo.setDataLength(weblist.get(i).getDataLength());
			 loginfo.setMeterID(weblist.get(i).getMeterID());
			 loginfo.setMeterTpype(weblist.get(i).getMeterType());
			 loginfo.setSampleRate(weblist.get(i).getSampleRate());
			 loginfo.setUserName(weblist.get(i).getUserName());
			 
		     map.put("ItemImage", null);
			 map.put("ItemTitle", ProjectName);
			 map.put("ItemGroup", "-1");
			 map.put("ItemText",datastarttime+"---------"+dataendtime);
			 map.put("UpFlag", "size:"+weblist.get(i).getDataLength());
			 map.put("loadimage", R.drawable.downloadwepimage);
			 map.put("Opengif2", null);
			 // The row carries the DBHelperLogInfo built above for this record.
			 map.put("getLogdata",loginfo);
			 listItem.add(map);
			
			}
			Message meg=new Message();
			meg.obj=listItem;
			meg.what=1;
			// One message per page, so rows reach the list view in page-sized batches.
			DownloadWebData.getdatalistviewhandler.sendMessage(meg);
		}
		
		// Skips the oscilloscope code below for this type.
		continue;
		}
		
		WaveFormInterface waveInterface=new WaveFormImpl();
		 WaveInfo wavinfo=new WaveInfo();
	     wavinfo.setUserName(UserManagerFlag.sessionUser.getUserName());
		 wavinfo.setWaveStartTime(startime);
		 wavinfo.setWaveEndTime(endtime);
		 wavinfo.setMeterType(metertype);
		int gnum=waveInterface.queryWaveInfoSize("PLD_OSCILLOMETER_0202", wavinfo);
		Log.e("=======>", "数据长度："+gnum);
		    // Same single count report and early exits as the multimeter branch.
		    if(threadname==WheelActivity.RequestThreadID&& WheelActivity.dowmlogflag&&!isloaddata){
				 	Message msg=new Message();
					msg.arg1=gnum;
					msg.what=WheelActivity.HANDLER_TEST;
					WheelActivity.handler.sendMessage(msg);
					isloaddata=true;
				}
		else
			if(!isloaddata){
				return;}
		
		if(gnum<1)
		return; 
		wavinfo.setPageSize(pagesize);
	    int page=gnum/pagesize;
		if(gnum%pagesize!=0)
			page+=1;

		 WaveFormInterface wi=new WaveFormImpl();
		for(int j=1;j<=page;j++){
			wavinfo.setCurrentPage(j);
			List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
			List<WaveInfo>  weblist=wi.queryWaveInfo("PLD_OSCILLOMETER_0200", wavinfo);
			Log.e("=======>", "LOG长度："+gnum);
			for(int i=0;i<weblist.size();i++){
			 Map<String, Object> map = new HashMap<String, Object>();
			 String time=meterdatasourcetool.formattime2(weblist.get(i).getWaveStartTime());
			 DBHelperLogInfo loginfo=new DBHelperLogInfo();
			 String DEL_Bstatus=weblist.get(i).getDel_Bstatus();
			 loginfo.setDEL_Bstatus(DEL_Bstatus);
			 // 300 waveform points, or 420 when the status mentions FFT, matching the 300 plus 120
			 // layout that dowmgroupdataSource.downOscData unpacks.
			 int leng=300;
			 if(DEL_Bstatus.contains("FFT"))
			 {
				 leng=420;
			 }
			 loginfo.setDataLength(leng);
			 loginfo.setFrquency(weblist.get(i).getFrequency());
			 loginfo.setMeterID(weblist.get(i).getMeterID());
			 // A fixed type without "Mul", so dowmgroupdataSource would route this log to
			 // downOscData.
			 loginfo.setMeterTpype("DT-99S,OSC");
			 loginfo.setPage(weblist.get(i).getPage());
			 loginfo.setSampleRate(weblist.get(i).getSamplingRate());
			 loginfo.setSpeedsign(weblist.get(i).getSpeedSign());
			 loginfo.setStartTime(weblist.get(i).getWaveStartTime());
			 loginfo.setTiriggerIco(weblist.get(i).getTriggerIco());
			 loginfo.setUserName(weblist.get(i).getUserName());
			 loginfo.setVp_p(weblist.get(i).getVp_p());
			 loginfo.setVpp(weblist.get(i).getVpp());
			 
		     map.put("ItemImage", null);
			 map.put("ItemTitle", "OSC");
			 map.put("ItemGroup", "-1");
			 map.put("ItemText",weblist.get(i).getDel_Bstatus()+" "+time);
			 map.put("UpFlag", "size:"+leng);
			 map.put("loadimage", R.drawable.downloadwepimage);
			 map.put("Opengif2", null);
			 map.put("getLogdata",loginfo);
			 listItem.add(map);
			
			}
			Message meg=new Message();
			meg.obj=listItem;
			meg.what=1;
			DownloadWebData.getdatalistviewhandler.sendMessage(meg);
		}
		
	}
		
	}
}
