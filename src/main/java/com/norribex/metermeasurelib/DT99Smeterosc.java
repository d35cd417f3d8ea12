/*
 * Shows the DT-99s oscilloscope waveform in a line chart and refreshes it whenever an UpdateOSC
 * broadcast arrives. onCreate builds the chart from MeterboxGraph in OSC style, draws once, and
 * then registers the receiver, which onDestroy unregisters. Each refresh reads the static fields
 * of DT99Sprotocal twice. One copy goes into a status object for the chart, and the other into a
 * log record saved to the database as a new group.
 */
package com.norribex.metermeasurelib;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.LinearLayout;

import cem.meterbox.MeterboxGraph;
import cem.meterbox.OSCInfo;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.meterprotocallib.protocal.DT99Sprotocal;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class DT99Smeterosc extends Activity {
	GraphicalView mChartView;
	MeterboxGraph mbg = new MeterboxGraph();
	/**
	 * Replaced by a fresh object on every refresh, so no status carries over from an earlier
	 * reading.
	 */
	OSCInfo oscinfo = null; //用来更新下面的示波器状态
	/**
	 * A single log record reused by every refresh, with all of its fields overwritten each time
	 * before it is inserted.
	 */
	DBHelperLogInfo OSCinfo = new DBHelperLogInfo();
	MeterboxDBHelper meterdb;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dt99smeterosc);
		//初始化波形曲线
		LinearLayout graphlayout = (LinearLayout) findViewById(R.id.layout_oscgraph);
		mbg.setGraphStyle(MeterboxGraph.GraphStyle.OSC);
		XYMultipleSeriesDataset mDataset = mbg.getmDataset();
		XYMultipleSeriesRenderer mRenderer = mbg.getmRenderer();
		XYSeriesRenderer mCurrentRenderer = mbg.getmCurrentRenderer();
	    mCurrentRenderer.setPointStyle(PointStyle.POINT);
		mChartView = ChartFactory.getLineChartView(this, mDataset ,
				mRenderer);
	
		graphlayout.addView(mChartView);
		// This first call also inserts a database record, so opening the screen logs the current
		// protocol data once even if no broadcast follows.
		updatepannel();
		//注册更新示波器的接收器
		IntentFilter filter = new IntentFilter();
		filter.addAction("UpdateOSC");
		registerReceiver(mReceiver, filter); //注册示波器的变化监听
		
	}
	
	 protected BroadcastReceiver mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals("UpdateOSC")) {
					updatepannel();
				}
			}
		};
		
		
		void updatepannel(){
			//更新示波器状态信息
			oscinfo = new OSCInfo();
				oscinfo.setDel_Bstatus(DT99Sprotocal.OscilloscopeStatus);
				oscinfo.setFrequency(DT99Sprotocal.Frequency);
				oscinfo.setOSCMeterID("");
				oscinfo.setOSCTime(DT99Sprotocal.Time);
				oscinfo.setPage(DT99Sprotocal.page);
				oscinfo.setSamplingRate(DT99Sprotocal.SamplingRate);
				oscinfo.setSpeedSign(DT99Sprotocal.SpeedSign);
				oscinfo.setTriggerIco(DT99Sprotocal.TriggerIco);
				oscinfo.setVp_p(DT99Sprotocal.Vp_p);
				oscinfo.setVpp(DT99Sprotocal.Vpp);
	       //更新示波器波形
			mbg.addOSCdata(DT99Sprotocal.maindata,
					DT99Sprotocal.FFTdata, DT99Sprotocal.Fret,oscinfo);
			// Redraws the view once the new points are in, so the chart shows the latest waveform.
			mChartView.repaint();
			
			
			//把波形数据加入到波形数据库中
				meterdb = new MeterboxDBHelper(this);
				int maxcount = meterdb.getMaxLogGroup(); 
			// Uses one above the current highest group, so a highest of 7 gives 8. Each refresh is
			// then stored as its own group, not appended to an earlier one.
			OSCinfo.setGroupNum(maxcount + 1);
			OSCinfo.setMeterTpype("DT-99s,OSC");
			OSCinfo.setSampleRate(DT99Sprotocal.SamplingRate);
			OSCinfo.setMeterID(SearchDevice.meterID);
			OSCinfo.setStartTime(DT99Sprotocal.Time);
			//示波器的信息
			OSCinfo.setDEL_Bstatus(DT99Sprotocal.OscilloscopeStatus);
			OSCinfo.setPage(DT99Sprotocal.page);
			OSCinfo.setVp_p(DT99Sprotocal.Vp_p);
			OSCinfo.setVpp(DT99Sprotocal.Vpp);
			OSCinfo.setFrquency(DT99Sprotocal.Frequency);
			OSCinfo.setTiriggerIco(DT99Sprotocal.TriggerIco);
			OSCinfo.setSpeedsign(DT99Sprotocal.SpeedSign);
			meterdb.insertOSCData(OSCinfo,
					DT99Sprotocal.maindata,
					DT99Sprotocal.FFTdata, DT99Sprotocal.Fret);
		}

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate. Leaving it out would keep the receiver
		// registered after the activity is gone.
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}
}
