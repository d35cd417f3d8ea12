/*
 * Reads the meter type ID from the broadcast extras and passes the whole bundle to a new
 * background thread: ID 130 starts downloadwebdatalogThread, ID 128 starts dowmgroupdataSource,
 * and any other ID does nothing.
 */
package com.norribex.meterbox.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norribex.meterbox.MeterDataSourceLib.WheelActivity;

//下载回来的数据处理
public class DownloadWebDataReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// The intent must carry extras; a null bundle throws on the next line.
		Bundle bundle = intent.getExtras();
		int meterTypeID = bundle.getInt(WheelActivity.typeID);

		if(meterTypeID ==130){
			//下载数据记录
			downloadwebdatalogThread downloadt= new downloadwebdatalogThread(bundle);
			downloadt.start();
		
		}else if(meterTypeID ==128){
			//下载分组数据
			dowmgroupdataSource dowmsource =new dowmgroupdataSource(bundle);
					
			dowmsource.start();
		}

		
	}
	
}
