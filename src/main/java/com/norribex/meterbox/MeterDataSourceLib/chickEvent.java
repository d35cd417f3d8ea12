/*
 * Handles clicks on list rows whose views carry a Holder tag, by reading the group number shown in
 * the row. For -1 it sets MeterCurverLibActivity.dowmthreadflag, broadcasts a download request
 * (typeID 128) with the row's DBHelperLogInfo, and marks the row image. It then picks the
 * Multimeter or OSC graph style from the meter type text. For any other number it requests local
 * data for that group. Both cases open MeterCurverLibActivity with the CurverDataType.
 */
package com.norribex.meterbox.MeterDataSourceLib;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import cem.meterbox.MeterboxGraph;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.metercurverlib.CurverDataType;
import com.norribex.metercurverlib.MeterCurverLibActivity;

import java.util.List;
import java.util.Map;

class chickEvent implements AdapterView.OnItemClickListener{
	
	/**
	 * One Intent is kept and reused for every click, and putExtras adds each click's values to its
	 * extras.
	 */
	Intent intentDownloadData = new Intent();
	
	public  chickEvent(List<Map<String, Object>> listItem ){
		this.listItem = listItem;
	}

	List<Map<String, Object>> listItem;
	
	String getTimeTotalEntries = "com.norribex.upload.DownloadWebDataAction";
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		 intentDownloadData.setAction(getTimeTotalEntries);
		 final Holder holder = (Holder)view.getTag();
		 final TextView group = holder.groupnum;
		 final Intent intent = new Intent();
		 Bundle bundle = new Bundle();
		 // Row text that is not an integer throws NumberFormatException.
		 int groupnum = Integer.valueOf(group.getText().toString());
		 CurverDataType cdt = new CurverDataType();
		 
		 // Group number -1 marks a log that still has to be fetched from the web
		 if(groupnum ==-1){
			 MeterCurverLibActivity.dowmthreadflag = true;
			 Bundle bundle1 = new Bundle();
			 Map<String, Object> map = listItem.get(position);
			 DBHelperLogInfo loginfo = (DBHelperLogInfo) map.get("getLogdata");
			 String metertpyestr = loginfo.getMeterTpype();
			 bundle1.putInt(WheelActivity.typeID, 128);
			 bundle1.putSerializable("StatisticsType", loginfo);
			 intentDownloadData.putExtras(bundle1);
			 // The row's map gets a new image, and the adapter is notified so the row is redrawn.
			 map.put("loadimage", R.drawable.updataokimage);
			 ((MySimpleAdapter)parent.getAdapter()).notifyDataSetChanged();
             
			 Log.e("============>", "发送下载数据请求");
			 view.getContext().sendBroadcast(intentDownloadData);
			 
			 // The graph style comes from the second comma field of the meter type. Example:
			 // "3,Mul" selects Multimeter, and any field without "Mul" selects OSC.
			 if(metertpyestr.split(",")[1].contains("Mul")){
				 cdt.setMetertpye(MeterboxGraph.GraphStyle.Multimeter);
			 }else{
				 cdt.setMetertpye(MeterboxGraph.GraphStyle.OSC);
			 }
			 cdt.setDatatype(CurverDataType.LoadDataType.WebData);
			 
		 }else{
			 
			 cdt.setDatatype(CurverDataType.LoadDataType.LocalData);
			 cdt.setDatagroup(groupnum);
		 }
		 
		 bundle.putSerializable("CurverDataType", cdt);
		 intent.putExtras(bundle);
		 intent.setClass(view.getContext().getApplicationContext(),MeterCurverLibActivity.class);
		 view.getContext().startActivity(intent);
	    
	}

}
