/*
 * Runs the live screen for a Bluetooth multimeter. A background loop reads the socket held in
 * SearchDevice, turns the bytes into lowercase hex text and cuts out framed packets by their
 * leading markers. Each packet goes to a DT99Sprotocal parser, and a nested AsyncTask brings the
 * parsed result back to the UI thread. Live and stored readings refresh the panel, chart, alarm
 * and summary, while oscilloscope and log packets go to MeterCurverLibActivity's static handler
 * once message 2 has opened that screen. A single one-second Timer, shared by recording and
 * speech, posts message 1 so the Handler can sample the latest reading into the database.
 */
package com.norribex.metermeasurelib;

import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabWidget;
import android.widget.TableRow;
import android.widget.TextView;

import cem.meterbox.MeterboxGraph;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.androidclient.Meterboxsql.groupWebData;
import com.norribex.metercurverlib.CurverDataType;
import com.norribex.metercurverlib.MeterCurverLibActivity;
import com.norribex.meterprotocallib.protocal.DT99Sprotocal;
import com.norribex.metersettinglib.activity.MeterSettinglibActivity;
import com.norribex.metersettinglib.entity.MeterSetting;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * The read thread writes the fields and the UI thread reads them. So measuretype, filetype and
 * dt99sprotocal always describe the latest packet the loop accepted, which need not be the packet
 * a running callback started from.
 */
public class DT99Smeter extends TabActivity implements OnTabChangeListener {
	//保持LinearLayout布局的引用
	private LinearLayout dt99s;

	/**
	 * These rows are optional parts of the reading panel. InitalPanel hides all of them, and
	 * updatePanel then shows only the rows that the current packet kind uses.
	 */
	private TableRow m_rowhz,m_rowdb, m_rowac, m_rowref, m_rowrel;
	private TableRow m_rowmax, m_rowmin, m_rowavg,m_rowsttime;
	/**
	 * The two lamp images are swapped on every one-second tick during timed recording, so the lamp
	 * blinks once per second.
	 */
	private ImageView lightimg,lightimg1;
	private TextView recordtime;
	private TextView txt_datavalue, txt_signauto, txt_signmaxmin, txt_signpeak,
			txt_signhold, txt_signunit, txt_signmaximum, txt_signminimum,
			txt_signaverage, txt_maxvalue, txt_minvalue, txt_avgvalue;
	private TextView txt_maxunit, txt_minunit, txt_avgunit, txt_maxtime,
			txt_mintime, txt_avgtime,txt_startrectime;
	private TextView txt_signrel, txt_signref, txt_refvalue, txt_relvalue,
			txt_refunit, txt_relunit;
	private TextView txt_acvalue, txt_acunit, txt_acdcsign, txt_dbvalue,
			txt_dbunit, txt_hzvalue, txt_hzunit;
	/**
	 * strprefun is the protocol function code taken when a recording or tap group starts.
	 * updatePanel stops recording when the current code differs from it.
	 */
	private String strpretime = "", strprefun = "";
	
	/**
	 * The read loop sets this whenever bytes arrive, and each tick and each stored sample clear
	 * it. record and taprecord refuse to start while it is false, and the tick counts ticks where
	 * it stays false to detect a silent meter.
	 */
	private boolean flag_reading = false;

	/**
	 * Each action has a portrait button and a landscape twin whose name ends in l. Both call the
	 * same click method and are relabelled together, because the click methods choose their action
	 * from the portrait button's label.
	 */
	private Button btn_hold, btn_maxmin, btn_range, btn_peak, btn_rel,
			btn_record, btn_fn, btn_voice;
	private Button btn_holdl, btn_maxminl, btn_rangel, btn_peakl, btn_rell,
			btn_recordl, btn_voicel;

	/**
	 * Rows 1 and 2 hold the portrait buttons, with row 2 toggled by Fn, and row 3 holds the
	 * landscape buttons. updateLand decides which rows are visible.
	 */
	private TableRow tableRowbtn1, tableRowbtn2, tableRowbtn3;

	/** 蓝牙连接相关 */
	private boolean flag_read;
	private boolean flag_search;

	/**
	 * updateSummary fills these summary-tab fields and initialSummary clears them.
	 */
	private TextView txt_samples, txt_sttime, txt_samprate, txt_maxdata,
			txt_mindata, txt_avgdata,txt_alarmdata;


	private TabHost tabHost;
	private TabWidget tabWidget;
	ImageView tabIconSummary,tabIconGraph,tabIconThird;  

	/**
	 * flag_firsttap makes the next tap-mode press open a new log group. The tap-mode icon sets it
	 * again, as do a function change, reaching maxsamples and stopping from the record button.
	 */
	private boolean flag_isrecord = false, flag_ishold = false,
			flag_isvoice = false, flag_firsttap=true;

	/** 实时记录定时器 */
	private Timer timer = null;

	/**
	 * samptime counts ticks since the last stored sample, and samprate is the interval from
	 * settings in ticks. With samprate 3, readings are stored on ticks 1, 4, 7 and so on, because
	 * record resets samptime to 0.
	 */
	private int samptime = 0, samprate = 1;
	/**
	 * A positive threshold is compared with the reading's absolute value. A zero or negative
	 * threshold is compared with the signed value.
	 */
	private float alarmdata = 5;
	/**
	 * Speech happens every voicerate+2 ticks, and maxsamples caps the readings stored per
	 * recording group.
	 */
	private int voicerate=5,maxsamples=20000;
	
	/**
	 * timecount is the elapsed recording time in seconds. waittime counts consecutive ticks that
	 * passed without a new packet.
	 */
	private int timecount = 0,waittime=0;
	
	/**
	 * getSetinfo copies these switches from MeterSetting, and updateStatus turns them into status
	 * icons and window flags.
	 */
	private boolean flag_istimerec=false,flag_issleep=false,flag_isalarm=false,flag_isupload=false,flag_istaprec=false,flag_isshake=false;
	/**
	 * This upload mark is stored with every recorded reading. Timed recording sets it to 1 when
	 * upload is on and to -1 otherwise, while tap mode keeps its last value.
	 */
	private int flag_isrecupload=0;
	/**
	 * This is the start time of day from settings in kk:mm:ss form. updatePanel starts recording
	 * when the clock text equals it exactly.
	 */
	private String strsettimerec="";
	ImageView alarmimg,timeimg,sleepimg,cloudimg,tapmode,metersetbt;
	private TextToSpeech mSpeech = null;
	/**
	 * flag_voice is true while speech is on. voicetime counts ticks since the last spoken reading.
	 */
	private boolean flag_voice=false;
	private int voicetime=0;
	
	/**
	 * The alarm sound is created on the first reading at or above the threshold. It is released
	 * when a reading falls below the threshold, when the alarm is switched off, or on back.
	 */
	private MediaPlayer alarmwav=null;

	/**
	 * This holds the parser for the most recent packet. It is replaced for every packet the loop
	 * accepts, and the UI methods read it afterwards.
	 */
	private DT99Sprotocal dt99sprotocal;

	/** 蓝牙读取线程 */
	public class DT99SReadTask extends AsyncTask<String, Integer, String> {
		/**
		 * Loops until flag_read is cleared. Each pass reads up to 1000 bytes, appends them to
		 * strdata as hex text, and hands at most one completed packet to the parser. Lengths below
		 * are counted in hex characters, two per byte, so a 40-character a080 packet is 20 bytes,
		 * and bytelen holds that byte count. The packet kind is written to the shared measuretype
		 * and filetype fields before parsing.
		 */
		@Override
		protected String doInBackground(String... params) {
			flag_read = true;
			/** 输入流字符串 */
			String strdata="";
			/** 单个数据包字符串处理 */
			String packet = "";
			/** 数据包字符数 */
			int packetlen = 1000, bytelen = 1;
			// Whichever branch completes a packet sets this, and it is consumed once at the end of
			// the pass.
			boolean flag_release = false;
			// s_Order counts the log sub-packets accepted since the current log header. It exists
			// only inside this loop.
			int len,s_Order=0;
			// This three-byte command is sent back to the meter after a log header and, from
			// ReleasePacketTask, while log data is still incomplete.
			byte[] cmd = {(byte)0xf3, 0x01, (byte)0xf4 };			
			while (flag_read) {
				try {

					/** 接收原始数据 */
					byte[] temp = new byte[packetlen];
					/** 数据流字节数 */
					len = SearchDevice.btSocket.getInputStream().read(temp);
					// Any bytes received mark the link as live and clear the stored-reading mark
					// left by an earlier log-signature packet.
					if (len > 0) {
							flag_reading = true;
							flag_tap=false;
					}
					// Each byte becomes two lowercase hex characters, so a marker such as a080
					// below is the byte pair a0 80.
					strdata += bytesToHexString(temp, len);
					int index = 0;
					//delf8  f8f8f8f8
					index = strdata.indexOf("f8f8f8f8");
					// The f8f8f8f8 run is cut off only when it sits at the very start of the
					// buffer. Finding it anywhere still sets the paused state.
					if(index!=-1){
						index = strdata.indexOf("f8f8f8f8");
						if(index==0){
							strdata = strdata.substring(index + 8);
						}
						flag_bPause = true;
					}
					else {
						// When there is no f8 run, an a08 prefix within the first five characters
						// clears both the paused and the dot state.
						index = strdata.indexOf("a08");
						if (index != -1&& index<5)
						{
							flag_bPause=false;
							flag_bDot=false;
						}						
					}
					
					// flag_bDot is set only while paused, and only when a09 appears near the start
					// of the buffer.
					index = strdata.indexOf("a09");
					if (index != -1&&flag_bPause&&index<5)
					{
						flag_bDot=true;
					}
					
					// Fixed-length packets are searched for only while no log transfer runs. The
					// families a080/a090 to a086/a096 are tried in order, and the first marker
					// found decides the family. If that packet is still short, later families are
					// skipped this pass and the loop waits for more bytes.
					if (!flag_bLoging) {
					
					//a080  a090
					index = strdata.indexOf("a080");
					// The a08x form is looked up first, and a09x is used only when a08x is absent.
					// A packet starting with a08x is marked FILE_RT (live), and an a09x packet is
					// marked FILE_LOGSIG (stored).
					if (index == -1) {
						index = strdata.indexOf("a090");
					}else {
						index = strdata.indexOf("a080");
					}
					
					if (index != -1) {
						// Bytes in front of the marker are discarded even when the packet is not
						// yet complete.
						strdata = strdata.substring(index);
						if (strdata.length() >= 40) {
							// For example, with 46 hex characters after the cut, the first 40 form
							// the packet and the remaining 6 stay in strdata for the next pass.
							packet = strdata.substring(0, 40);					
							flag_release = true;
							strdata = strdata.substring(40);
							bytelen = 20;
							measuretype=MEASURE_CURRENT;
							if(packet.indexOf("a080")==0){
								filetype=FILE_RT;
							}
							else
								filetype=FILE_LOGSIG;
						}
					}
					else{
					//a081 a091
					index = strdata.indexOf("a081");
					if (index == -1) {
						index = strdata.indexOf("a091");
					}else {
						index = strdata.indexOf("a081");
					}
					if (index != -1) {
						strdata = strdata.substring(index);
						// Each family has its own fixed length. The a081 to a086 forms take 118,
						// 56, 94, 58, 54 and 28 hex characters, and bytelen is half of that.
						if (strdata.length() >= 118) {
							packet = strdata.substring(0, 118);
							strdata = strdata.substring(118);
							flag_release = true;
							bytelen = 59;
							measuretype=MEASURE_MAXMIN;
							if(packet.indexOf("a081")==0){
								filetype=FILE_RT;
							}
							else
								filetype=FILE_LOGSIG;
						}
					}else{
					//a082 a092
					index = strdata.indexOf("a082");
					if (index == -1) {
						index = strdata.indexOf("a092");
					}else {
						index = strdata.indexOf("a082");
					}
					if (index != -1) {
						strdata = strdata.substring(index);
						if (strdata.length() >= 56) {
							packet = strdata.substring(0, 56);
							strdata = strdata.substring(56);
							flag_release = true;
							bytelen = 28;
							measuretype=MEASURE_REL;
							if(packet.indexOf("a082")==0){
								filetype=FILE_RT;
							}
							else
								filetype=FILE_LOGSIG;
						}
					}else{
					//a083  a093
					index = strdata.indexOf("a083");
					if (index == -1) {
						index = strdata.indexOf("a093");
					}else {
						index = strdata.indexOf("a083");
					}
					if (index != -1) {
						strdata = strdata.substring(index);
						if (strdata.length() >= 94) {
							packet = strdata.substring(0, 94);
							strdata = strdata.substring(94);
							flag_release = true;
							bytelen = 47;
							measuretype=MEASURE_PEAK;
							if(packet.indexOf("a083")==0){
								filetype=FILE_RT;
							}
							else
								filetype=FILE_LOGSIG;
						}
					}else{
					//a084  a094
					index = strdata.indexOf("a084");
					if (index == -1) {
						index = strdata.indexOf("a094");
					}else {
						index = strdata.indexOf("a084");
					}
					if (index != -1) {
						strdata = strdata.substring(index);
						if (strdata.length() >= 58) {
							packet = strdata.substring(0, 58);
							strdata = strdata.substring(58);
							flag_release = true;
							bytelen = 29;
							measuretype=MEASURE_DCAC;
							if(packet.indexOf("a084")==0){
								filetype=FILE_RT;
							}
							else
								filetype=FILE_LOGSIG;
						}
					}else{
					//a085   a095
					index = strdata.indexOf("a085");
					if (index == -1) {
						index = strdata.indexOf("a095");
					}else {
						index = strdata.indexOf("a085");
					}
					if (index != -1) {
						strdata = strdata.substring(index);
						if (strdata.length() >= 54) {
							packet = strdata.substring(0, 54);
							strdata = strdata.substring(54);
							flag_release = true;
							bytelen = 27;
							measuretype=MEASURE_ACDB;
							if(packet.indexOf("a085")==0){
								filetype=FILE_RT;
							}
							else
								filetype=FILE_LOGSIG;
						}
					}else{
					//a086   a096
					index = strdata.indexOf("a086");
					if (index == -1) {
						index = strdata.indexOf("a096");
					}else {
						index = strdata.indexOf("a086");
					}
					if (index != -1) {
						strdata = strdata.substring(index);
						if (strdata.length() >= 28) {
							packet = strdata.substring(0, 28);
							strdata = strdata.substring(28);
							flag_release = true;
							bytelen = 14;
							measuretype=MEASURE_HZ;
							if(packet.indexOf("a086")==0){
								filetype=FILE_RT;
							}
							else
								filetype=FILE_LOGSIG;
						}
					}}}}}}}}
					
					// An a0a8 header near the start of the buffer, with no log transfer running,
					// begins a transfer. The loop takes 52 hex characters (26 bytes), writes the
					// command above ten times, and sends message 2 so the curve screen opens or
					// shows its dialog.
					index = strdata.indexOf("a0a8");
					if (index != -1&&index<5&&!flag_bLoging)
					{	
						// Clearing flag_reading here keeps a log header from counting as a live
						// reading for recording.
						flag_reading = false;
						strdata = strdata.substring(index);
						if (strdata.length() >= 52) 
						{	
							Log.e("input logmsg====================","inputlogmsg");
							
							s_Order=0;
							packet = strdata.substring(0, 52);
							strdata = strdata.substring(52);
							// flag_bStartLog makes the next pass expect a sub-packet header.
							// flag_bLoging blocks the fixed-length search above until the last
							// sub-packet has arrived.
							flag_bStartLog  = true;
							flag_bLoging = true;
							bytelen = 0x1a;
							measuretype=MEASURE_LOGMSG;
							filetype=FILE_LOG;
							flag_release = true;
							for (int i = 0; i < 10; i++)
							{
								SearchDevice.btSocket.getOutputStream().write(cmd);
							}
							Message msg = new Message();
							msg.what = 2;
							handler.sendMessage(msg);
							  		
						}
						
					}
					else 
					  {
						// Otherwise an oscilloscope frame runs from e0e0 to the next e1e1. The
						// buffer is cut to exactly that span, end marker included, so bytes after
						// it are dropped.
						index = strdata.indexOf("e0e0");
						if (index!=-1) 
						{
							int end = strdata.indexOf("e1e1", index);
							if (end!=-1&&!flag_bLoging) 
							{
								Log.e("!pDialog.isShowing()====================","!pDialog.isShowing()");
								// Message 2 goes out as soon as both markers are present, before
								// the frame length is checked.
								Message msg = new Message();
								msg.what = 2;
								handler.sendMessage(msg);
								end = strdata.indexOf("e1e1", index);
								
								Log.e("strdata处理前====================",strdata);
								Log.e("index====================",""+index);
								Log.e("end====================",""+end);
								strdata=strdata.substring(index, end+4);
								
								Log.e("strdata处理后====================",strdata);
								Log.e("strdata.length()====================",""+strdata.length());
								// Only a span of at least 1028 hex characters (514 bytes) is
								// parsed, and the buffer is then emptied. A shorter span stays in
								// strdata.
								if (strdata.length()>=1028) 
								{
									packet=strdata.substring(0,1028);								
									flag_release = true;
									strdata="";
									bytelen = 514;
									measuretype=MEASURE_OSC;
									filetype=FILE_OSC;
								}
							}
						}
					}
					
					// During a transfer the loop consumes a 10-character sub-packet header. The
					// header is accepted only if its bytes 0 and 1 are a0 and a9 and its byte 3
					// equals s_Order+1, and its byte 2 gives m_singleNum. The 10 characters are
					// removed whether or not they match. Example: a0 a9 0a 01 with s_Order 0 gives
					// m_singleNum 10 and s_Order 1.
					if (flag_bStartLog&&flag_bLoging) 
					{
						if (s_Order<logpacketnum) 
						{
							if (strdata.length()>=10) 
							{
								packet=strdata.substring(0, 10);
								strdata=strdata.substring(10);
								int len1 = 0;
								int headByte[] = hexStringToBytes(packet);
								if (headByte[0] == 0xa0 && headByte[1] == 0xa9 &&(s_Order+1)== (headByte[3]))
								{
									len1 = headByte[2];
									m_singleNum = len1;
									flag_bStartLog = false;
									s_Order++;
								}
							}
						}			
					}		

					// A sub-packet body is taken once the buffer holds at least m_singleNum*16+6
					// hex characters and contains a1 after its first character. The whole buffer
					// becomes the packet, so with m_singleNum 10 the loop waits for 166
					// characters.
					if(flag_bLoging){
					// Before the last sub-packet, flag_bStartLog is set again so the next header
					// is read. logpacketnum comes from the log header, which is parsed on the UI
					// thread in ReleasePacketTask.
					if (s_Order<logpacketnum) {
						if (strdata.length()>=m_singleNum*16+6&&strdata.indexOf("a1")>0) {
						packet = strdata;
						strdata="";
						flag_bStartLog=true;
							bytelen = packet.length()/2;
							measuretype=MEASURE_LOGDATA;
							filetype=FILE_LOG;
							flag_release = true;
						}					
					}
					else if(s_Order==logpacketnum&&s_Order>0){
						if (strdata.length()>=m_singleNum*16+6&&strdata.indexOf("a1")>0) {		
						packet = strdata;
						strdata="";
							bytelen = packet.length()/2;
							measuretype=MEASURE_LOGDATA;
							filetype=FILE_LOG;
							flag_release = true;
							flag_bStartLog=false;
							flag_bLoging=false;
						}				
					}
					}
					
					// The packet bytes and the kind fields go into a new parser stored in the
					// shared field. Parsing runs on the thread pool so this loop can keep reading.
					if (flag_release) {
							flag_release = false;
							/** 数据位 */
							int bytes[] = new int[bytelen];
							int headByte[] = hexStringToBytes(packet);
							dt99sprotocal = new DT99Sprotocal(headByte,
									measuretype, filetype);
							new ReleasePacketTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
							// After a stored-reading packet, flag_tap makes the panel show View
							// Mem and makes the record button use tap mode, until more bytes
							// arrive.
							if(filetype==FILE_LOGSIG)
								flag_tap=true;
					}
					// The 100 ms pause on each pass limits how often the buffer is searched.
					Thread.sleep(100);
				} catch (Exception e) {
					e.printStackTrace();
					// a failed pass waits as long, so a dropped link does not spin the loop
					SystemClock.sleep(100);
				}
			}
			return strdata;
		}

		@Override
		protected void onPostExecute(String result) {

		}

		/*读取包解析任务*/
		public class ReleasePacketTask extends
				AsyncTask<String, Integer, String> {
			String packet;

			/**
			 * Parses the packet held by the shared parser, then waits one second before
			 * onPostExecute runs. A ParseException skips the wait, but onPostExecute still runs.
			 */
			@Override
			protected String doInBackground(String... params) {

				try {
					dt99sprotocal.ReleasePacket();
				
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
		} catch (ParseException e) {
				}
				return packet;
			}

			/**
			 * Runs on the UI thread. It reads measuretype, filetype and dt99sprotocal as they are
			 * when it runs, which after the one-second wait may already belong to a later packet.
			 */
			@Override
			protected void onPostExecute(String result) {	
				if (measuretype == MEASURE_OSC) {
					updateOSCdata();
				}

				// The log header's values are copied into fields that updateLOGdata uses later.
				// logpacketnum also tells the read loop how many sub-packets to expect.
				if (measuretype == MEASURE_LOGMSG)
				{
					logstarttime = DT99Sprotocal.logstarttime;
					logstrfun = dt99sprotocal.GetStrfun();
					logstrunit = dt99sprotocal.GetUnit();
					logsamprate = dt99sprotocal.GetLogSamprate();
					logrectime = dt99sprotocal.GetLogRectime();
					logdatanum=dt99sprotocal.GetLogDataNum();
					Log.e("logdatanum=========================","logdatanum"+logdatanum);		
					logpacketnum=dt99sprotocal.GetLogPacketNum();
				}		
				
				if (measuretype == MEASURE_LOGDATA)
				{				
					// The log is charted only when the protocol's static list holds all logdatanum
					// readings. Until then the command is sent five more times and the loop waits
					// for the next body.
					if (logdatanum==DT99Sprotocal.logdatalist.size()) 
					{
						updateLOGdata();
					}
					else
					{
						byte[] cmd = {(byte)0xf3, 0x01, (byte)0xf4 };	
						for (int i = 0; i < 5; i++)
			    		{
			    			try {
								SearchDevice.btSocket.getOutputStream().write(cmd);
							} catch (IOException e) {
								e.printStackTrace();
							}
			    		 }						
					}			
				}
			
				// Live and stored readings both refresh the panel, while OSC and log packets do
				// not.
				if (filetype == FILE_RT||filetype==FILE_LOGSIG) {
					updatePanel();					
				}

			}
		}
	}

	/** UI界面更新 */
	Handler handler = new Handler() {
		// Message 2 opens or prompts the curve screen, message 3 closes the progress dialog, and
		// message 1 is the one-second tick that drives speech and timed recording.
		@Override
		public void handleMessage(Message msg) {
			if(msg.what ==2)
			{			
				// flag_isosc is static and onActivityResult clears it. The curve activity is
				// therefore started only when it is not marked open; otherwise its dialog is
				// requested through its static handler.
				if(flag_isosc==false){
					Intent intentDT99SC = new Intent();
					Bundle bundle = new Bundle();
					CurverDataType cdt=new CurverDataType();				
					cdt.setDatatype(CurverDataType.LoadDataType.WebData);
					cdt.setDatagroup(-1);
					bundle.putSerializable("CurverDataType", cdt);
					intentDT99SC.putExtras(bundle);
					intentDT99SC.setClass(DT99Smeter.this, MeterCurverLibActivity.class);
					DT99Smeter.this.startActivityForResult(intentDT99SC, 10);	
					flag_isoscpannel = true;
					flag_isosc=true;
					
				}
				else{
					Message msgcurve = new Message();
					msgcurve.what = MeterCurverLibActivity.showDialog;
					MeterCurverLibActivity.handler.sendMessage(msgcurve);
				}
			
			}
			if(msg.what == 3)
			{
				if(pDialog.isShowing())
					pDialog.cancel();
			}
			if (msg.what == 1) 
			{
				
				if (flag_voice) {
					// With voicerate 5, the reading is spoken on every seventh tick, that is,
					// every 7 seconds.
					if (voicetime % (voicerate+2) == 0) {
						spreakData();
						voicetime = 0;
					}
					voicetime++;
				}
				
				if (flag_isrecord) 
				{
					// Recording stops after waitlimit ticks in a row with no packet. The limit is
					// 3, or 5 for the HZ and CAP functions.
					int waitlimit=3;
					if (flag_reading) 
					{
						waittime = 0;
					}else{
						waittime++;
					}
					if (strcurfun.equals("HZ")
							|| strcurfun.equals("CAP")) {
						waitlimit=5;
					}	
					if (waittime==waitlimit) {
						stoprec();
						waittime=0;
						return;
					}				
					// This is cleared so the next tick can tell whether a packet arrived in
					// between.
					flag_reading=false;
					timecount++;
					// For example, timecount 3725 gives 01:02:05.
					int hour = timecount / 3600;
					int minute = (timecount % 3600) / 60;
					int second = timecount % 60;
					String strrectime = String.format("%02d:%02d:%02d", hour,
							minute, second);
					recordtime.setText(strrectime);
					if(lightimg.getVisibility()==View.VISIBLE)
					{
						lightimg.setVisibility(View.GONE);
						lightimg1.setVisibility(View.VISIBLE);
					}
					else{
						lightimg.setVisibility(View.VISIBLE);
						lightimg1.setVisibility(View.GONE);
					}
					// A sample is stored when samptime is a multiple of samprate. Resetting
					// samptime makes it count from the last stored sample.
					if (samptime % samprate == 0) {
						flag_reading = false;
						samptime = 0;
						recsamples++;
						float data = 0.0f;

						// An OL reading is stored as plus or minus MAXLIMIT, following the sign of
						// the last main value. If that value is 0, the stored data stays 0.
						if (strcurdata.equals("OL")) {
							if (m_sourcedata > 0)
								data = MAXLIMIT;
							if (m_sourcedata < 0)
								data = -MAXLIMIT;
						} else {
							// Commas are turned into dots so readings that use a decimal comma
							// still parse.
							data = Float.valueOf(strcurdata.replace(",", "."));
							
						}
						
						// Values are scaled to base units before comparing, so 1.2 KΩ and 900 Ω
						// compare as 1200 and 900.
						data = correctdata(data, strcurunit);
						
						String datetime = "";
						long dateTaken= System.currentTimeMillis();
						if (dateTaken != 0) {
							datetime = DateFormat.format("kk:mm:ss", dateTaken)
									.toString();
						
							curdatetime  = DateFormat.format("yyyy-MM-dd kk:mm:ss", dateTaken)
									.toString();
						}
						
						// Using <= and >= lets a later equal reading move the recorded max or min
						// time forward.
						if (recmaxdata <= data) {
							recmaxdata = data;
							strmaxdata = strcurdata;		
							strmaxunit = strcurunit;
							strmaxtime = datetime;
						}
						if (recmindata >= data) {
							recmindata = data;
							strmindata = strcurdata;
							strminunit = strcurunit;
							strmintime = datetime;
						}					
						// The sum holds base-unit values, and updateSummary divides it by
						// recsamples to get the average.
						recsumdata += data;
						updateSummary();
						
						// The database text is the base-unit value in plain decimal, cut to 7
						// characters unless the integer part is longer. For example, 0.1f widens
						// to 0.10000000149011612 and is stored as 0.10000.
						if (strcurdata.equals("OL")) {
							strrecdata=strcurdata;
						}
						else
						{
							double d=correctdata(data, strcurunit);
							String strtemp=Double.toString(data);
							BigDecimal bg=new BigDecimal(strtemp);
							strrecdata=bg.toPlainString();	
							if (strrecdata.length()>7) {
								strrecdata=strrecdata.substring(0, Math.max(7, strrecdata.indexOf('.') < 0 ? strrecdata.length() : strrecdata.indexOf('.')));
							}
						}					
					// The insert runs on its own thread and reads strrecdata and curdatetime when
					// it runs, not when the thread is created.
					Thread insertdbTread = new Thread() {

					 @Override
					 public void run() {
						meterdb.insertMultimeterData(strcurfun,strrecdata,strcurunit,
								curdatetime, username, loginfo.getGroupNum(),flag_isrecupload);
					 }
					};
					    insertdbTread.start();
				
						// Reaching maxsamples ends the recording.
						if (recsamples >= maxsamples) {
							stoprec();
						}						
					}
					samptime++;
				}

			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Tapping the tap-mode icon hides it, shows the settings icon again, and makes the next tap
	 * open a new group.
	 */
	class stopRec implements OnClickListener {
		@Override
		public void onClick(View v) {
			tapmode.setVisibility(View.GONE);
			metersetbt.setVisibility(View.VISIBLE);
			flag_firsttap = true;	
		}
	}
	
	class onRecord implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickrecord();		
		}
	}

	class onRecordl implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickrecord();
		}
	}
	
	/**
	 * The record button's label decides the action. With the record label, tap mode is used when
	 * the setting asks for it or the last packet was a stored reading, and timed recording is used
	 * otherwise. Any other label stops recording.
	 */
	private void clickrecord(){
		if (btn_record.getText().equals(
				res_string.getString(R.string.btntxt_record)))
		{
			if(flag_istaprec||flag_tap)
				taprecord();
			else
				record();
		} else {
			stoprec();
			flag_firsttap = true;	
		}
	}

	class onVoice implements OnClickListener {

		@Override
		public void onClick(View v) {			
			clickvoice();
		}
	}

	class onVoicel implements OnClickListener 
	{
		@Override
		public void onClick(View v) {			
			clickvoice();			
		}
	}
	private void clickvoice(){
		if (btn_voice.getText().equals(
				res_string.getString(R.string.btntxt_voice))) 
		{				
			startvoice();
		} 
		else {
			stopvoice();
		}		
	}
	
	class onFn implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickfn();
		}
	}

	/**
	 * Fn shows or hides the second portrait row and swaps its own label. updateLand reads that
	 * label to keep the row in step after rotation.
	 */
	private void clickfn() {
		if (btn_fn.getText().equals(res_string.getString(R.string.btntxt_fn))) {
			btn_fn.setText(res_string.getString(R.string.btntxt_nofn));		
			tableRowbtn2.setVisibility(View.VISIBLE);
		} else {
			btn_fn.setText(res_string.getString(R.string.btntxt_fn));
			tableRowbtn2.setVisibility(View.GONE);
		}
	}

	class onHold implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickhold();
		}
	}

	class onHoldl implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickhold();
		}
	}

	/**
	 * While flag_ishold is set, updatePanel leaves the panel as it is but still updates the
	 * current reading used by recording and speech.
	 */
	private void clickhold() {
		if (btn_hold.getText().equals(res_string.getString(R.string.btntxt_hold))) {
			flag_ishold = true;
			txt_signhold.setText(res_string.getString(R.string.btntxt_hold));
			btn_hold.setText(res_string.getString(R.string.btntxt_unhold));
			btn_holdl.setText(res_string.getString(R.string.btntxt_unhold));
		} else {
			txt_signhold.setText("");
			btn_hold.setText(res_string.getString(R.string.btntxt_hold));
			btn_holdl.setText(res_string.getString(R.string.btntxt_hold));
			flag_ishold = false;
		}
	}

	class onRange implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickrange();
		}
	}

	class onRangel implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickrange();
		}
	}

	/**
	 * Sends a four-byte command that starts with b0 and ends with b1. Byte 2 stays 0 as new
	 * byte[4] created it.
	 */
	private void clickrange() {
		byte[] cmd = new byte[4];
		cmd[0] = (byte) 0xb0;
		cmd[1] = (byte) 0x94;
		cmd[3] = (byte) 0xb1;
		try {
			SearchDevice.btSocket.getOutputStream().write(cmd);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	class onMaxmin implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickmaxmin();
		}
	}

	class onMaxminl implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickmaxmin();
		}
	}

	/**
	 * The second byte is 0x91 while the MaxMin label shows and 0xa0 otherwise. The label changes
	 * only when updatePanel sees a MAXMIN packet, so it follows the state the meter reports.
	 */
	private void clickmaxmin() {
		if (btn_maxmin.getText().equals(
				res_string.getString(R.string.btntxt_maxmin))) {
			byte[] cmd = new byte[4];
			cmd[0] = (byte) 0xb0;
			cmd[1] = (byte) 0x91;
			cmd[3] = (byte) 0xb1;
			try {
				SearchDevice.btSocket.getOutputStream().write(cmd);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			byte[] cmd = new byte[4];
			cmd[0] = (byte) 0xb0;
			cmd[1] = (byte) 0xa0;
			cmd[3] = (byte) 0xb1;
			try {
				SearchDevice.btSocket.getOutputStream().write(cmd);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	class onPeak implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickpeak();
		}

	}

	class onPeakl implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickpeak();
		}
	}

	/**
	 * Same pattern as clickmaxmin: 0x93 while the Peak label shows, 0xa0 otherwise, and
	 * updatePanel changes the label.
	 */
	private void clickpeak() {
		if (btn_peak.getText().equals(res_string.getString(R.string.btntxt_peak))) {
			byte[] cmd = new byte[4];
			cmd[0] = (byte) 0xb0;
			cmd[1] = (byte) 0x93;
			cmd[3] = (byte) 0xb1;
			try {
				SearchDevice.btSocket.getOutputStream().write(cmd);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			byte[] cmd = new byte[4];
			cmd[0] = (byte) 0xb0;
			cmd[1] = (byte) 0xa0;
			cmd[3] = (byte) 0xb1;
			try {
				SearchDevice.btSocket.getOutputStream().write(cmd);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	class onRel implements OnClickListener {
		@Override
		public void onClick(View v) {
			clickrel();
		}
	}

	class onRell implements OnClickListener {

		@Override
		public void onClick(View v) {
			clickrel();
		}
	}

	/**
	 * 0x92 while the Rel label shows, 0xa0 otherwise, and updatePanel changes the label.
	 */
	private void clickrel() {

		if (btn_rel.getText().equals(res_string.getString(R.string.btntxt_rel))) {
			byte[] cmd = new byte[4];
			cmd[0] = (byte) 0xb0;
			cmd[1] = (byte) 0x92;
			cmd[3] = (byte) 0xb1;
			try {
				SearchDevice.btSocket.getOutputStream().write(cmd);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			byte[] cmd = new byte[4];
			cmd[0] = (byte) 0xb0;
			cmd[1] = (byte) 0xa0;
			cmd[3] = (byte) 0xb1;
			try {
				SearchDevice.btSocket.getOutputStream().write(cmd);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Starts timed recording only if a packet arrived since the last tick. It reloads settings,
	 * opens a log group numbered one above the database maximum, writes its header row, and starts
	 * the shared timer unless speech is already running it.
	 */
	private void record() {
		if(flag_reading){
			metersetbt.setVisibility(View.GONE);
			getSetinfo();
			btn_record.setText(res_string.getString(R.string.btntxt_stop));
			btn_recordl.setText(res_string.getString(R.string.btntxt_stop));
			flag_isrecord = true;	
			lightimg.setVisibility(View.VISIBLE);
			lightimg1.setVisibility(View.GONE);
			recordtime.setVisibility(View.VISIBLE);
			strprefun = dt99sprotocal.GetFun();
			timecount	= 0;
			samptime = 0;
			recordtime.setText("00:00:00");
			initialSummary();
			long dateTaken= System.currentTimeMillis();
			if (dateTaken != 0) {
				String datetime = DateFormat.format("MM/dd/yy kk:mm:ss", dateTaken)
						.toString();			
				strsttime = datetime;
			}
			groupnum=meterdb.getMaxLogGroup();
			groupnum++;
			SharedPreferences settings = DT99Smeter.this.getSharedPreferences(
					"Meterbox_default", 0);
			username = settings.getString("CURRENTNAME", "");			
			loginfo.setProjectName(projectname);
			loginfo.setUserName(username);
			
			// The log flag is 0 only when a user name is stored and upload is on; otherwise it is
			// 1.
			if(!username.equals("") && flag_isupload)
			{
				loginfo.setFlag(0);
			}
			else
			{
				loginfo.setFlag(1);	
			}	
			
			if(flag_isupload){
				flag_isrecupload=1;
			}
			else{
				flag_isrecupload=-1;
			}	
			
			loginfo.setMeterTpype("DT-99S,Multimeter");
			loginfo.setMeterID(SearchDevice.meterID);
			loginfo.setGroupNum(groupnum);
			loginfo.setSampleRate(""+samprate);
			loginfo.setAlarmData(alarmdata);
			loginfo.setRemarks("");
			meterdb.insertMultimeterLog(loginfo);
			// One timer serves both recording and speech, so a timer already started by speech is
			// reused. A new timer fires its first tick at once.
			if (timer == null) {
				timer = new Timer(true);
				TimerTask task = new TimerTask() {
					@Override
					public void run() {
						Message message = new Message();
						message.what = 1;
						handler.sendMessage(message);
					}
				};
				timer.schedule(task, 0, 1 * 1000);			
			}		
		}
	}
	
	
	
	/**
	 * Stores one reading per press. A new group with sample rate ---- is opened on the first
	 * press, after a function change, or once maxsamples is reached. The reading is then stored
	 * only if its function matches the group's.
	 */
	private void taprecord(){
		if(flag_reading){
		if(flag_firsttap||!strcurfun.equals(strprefun)||recsamples>=maxsamples){
			tapmode.setVisibility(View.VISIBLE);
			metersetbt.setVisibility(View.GONE);
			flag_firsttap = false;			
			getSetinfo();
			strprefun=	dt99sprotocal.GetFun();
			initialSummary();
			long dateTaken= System.currentTimeMillis();
			if (dateTaken != 0) {
				String datetime = DateFormat.format("MM/dd/yy kk:mm:ss", dateTaken)
						.toString();			
				strsttime = datetime;
			}
			groupnum=meterdb.getMaxLogGroup();
			groupnum++;
			SharedPreferences settings = DT99Smeter.this.getSharedPreferences(
					"Meterbox_default", 0);
			username = settings.getString("CURRENTNAME", "");			
			loginfo.setProjectName(projectname);
			loginfo.setUserName(username);
			   
				loginfo.setFlag(1);
			
			loginfo.setMeterTpype("DT-99S,Multimeter");
			loginfo.setMeterID(SearchDevice.meterID);
			loginfo.setGroupNum(groupnum);
			loginfo.setSampleRate("----");
			loginfo.setAlarmData(alarmdata);
			loginfo.setRemarks("");
			meterdb.insertMultimeterLog(loginfo);	
		}

			// A mismatch here means the function changed at this press, so flag_firsttap makes the
			// next press open a new group.
			if (strcurfun.equals(strprefun)) {
				flag_reading = false;
				recsamples++;
				float data = 0.0f;
				String strdata=strcurdata;
				// Tap mode always stores OL as +MAXLIMIT, whereas the timed path uses the sign of
				// the main value.
				if (strdata.equals("OL")) {
					data = MAXLIMIT;
				} else {
					data = Float.valueOf(strdata.replace(",", "."));
				}
				data = correctdata(data, strcurunit);
				String datetime = "";
				long dateTaken= System.currentTimeMillis();
				if (dateTaken != 0) {
					datetime = DateFormat.format("kk:mm:ss", dateTaken)
							.toString();					
					curdatetime  = DateFormat.format("yyyy-MM-dd kk:mm:ss", dateTaken)
							.toString();
				}
				// Strict comparisons keep the earliest time when max or min values are equal.
				if (recmaxdata < data) {
					recmaxdata = data;
					strmaxdata = strcurdata;		
					strmaxunit = strcurunit;
					strmaxtime = datetime;
				}
				if (recmindata > data) {
					recmindata = data;
					strmindata = strcurdata;
					strminunit = strcurunit;
					strmintime = datetime;
				}					
				recsumdata += data;
				updateSummary();
				if (strcurdata.equals("OL")) {
					strrecdata=strcurdata;
				}
				else
				{
					double d=correctdata(data, strcurunit);
					String strtemp=Double.toString(data);
					BigDecimal bg=new BigDecimal(strtemp);
					strrecdata=bg.toPlainString();	
					if (strrecdata.length()>7) {
						strrecdata=strrecdata.substring(0, Math.max(7, strrecdata.indexOf('.') < 0 ? strrecdata.length() : strrecdata.indexOf('.')));
					}
				}					
				Thread insertdbTread = new Thread() {
				 @Override
				 public void run() {
					meterdb.insertMultimeterData(strcurfun,strrecdata,strcurunit,
							curdatetime, username, loginfo.getGroupNum(),flag_isrecupload);
				 }
				};
				    insertdbTread.start();
				// At the limit, the next press opens a new group instead of stopping.
				if (recsamples >= maxsamples) {
					flag_firsttap=true;
				}	
			}else{
				flag_firsttap = true;
			}			
		}
	}
	
	/**
	 * Resets the record controls. It cancels the shared timer only while speech is off, so
	 * speaking continues after recording ends.
	 */
	private void stoprec() {
		btn_record.setText(res_string.getString(R.string.btntxt_record));
		btn_recordl.setText(res_string.getString(R.string.btntxt_record));
		flag_isrecord = false;
		lightimg.setVisibility(View.INVISIBLE);
		lightimg1.setVisibility(View.INVISIBLE);
		recordtime.setVisibility(View.INVISIBLE);		
		metersetbt.setVisibility(View.VISIBLE);			
		if(!flag_voice){
		if (timer != null) {
			timer.cancel();
			timer = null;
		}	
		}
		
	}

	/**
	 * Opens settings with request code 10. onActivityResult reloads the settings only while the
	 * curve screen has never been opened.
	 */
	class onMeasureSetup implements OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(DT99Smeter.this,
					MeterSettinglibActivity.class);
			startActivityForResult(intent, 10);
		}
	}
	
	/**
	 * Copies each setting into a field. Numbers are parsed with Integer.parseInt and
	 * Float.valueOf, which throw on non-numeric text, and an empty screen colour means index 0.
	 */
	private void getSetinfo(){
		projectname = metersetting.getProjectName();
		String sampleRate= metersetting.getSampleRate();
		samprate = Integer.parseInt(sampleRate);
		maxsamples=Integer.parseInt(metersetting.getSamplePoints());
		alarmdata = Float.valueOf(metersetting.getAlarmValue());
		voicerate=Integer.parseInt(metersetting.getVoiceInterval());
		flag_isalarm = metersetting.getAlarmSwitch();
		flag_issleep = metersetting.getAllowSleep();
		flag_istaprec = metersetting.getTapKeyword();
		flag_isupload=metersetting.getUploadCloud();
		flag_istimerec=metersetting.getBoolStartTime();
		flag_isshake=metersetting.getScreenSwitch();
		String s1=metersetting.getScreenColor();
		if (s1.equals("")) {
			screenindex=0;
		}
		else{
			screenindex=Integer.parseInt(s1);
		}
		strsettimerec = metersetting.getStartTime();
		updateStatus();
	}


	// 数据汇总变量
	private int recsamples = 0;
	/**
	 * The running max starts at -MAXLIMIT and the min at MAXLIMIT, so the first sample sets both.
	 */
	private float recmaxdata = -MAXLIMIT, recmindata = MAXLIMIT;
	private String strcurdata="", strmaxdata = "", strmindata = "",
			strmaxunit = "", strminunit = "";
	private double recsumdata = 0;
	private String strsttime = "", strmaxtime = "", strmintime = "";

	/**
	 * This is the real-time chart model. updatePanel adds one point per live or stored packet,
	 * with pointnum as the x value.
	 */
	MeterboxGraph mbg = new MeterboxGraph();
	private int pointnum = 0;

	GraphicalView mChartView;
	XYMultipleSeriesDataset mDataset;
	XYMultipleSeriesRenderer mRenderer = null;
	XYSeriesRenderer mCurrentRenderer = null;

	/**
	 * One helper serves every insert. loginfo is reused as the header for each timed or tap group.
	 */
	MeterboxDBHelper meterdb=new MeterboxDBHelper(this);
	DBHelperLogInfo loginfo=new DBHelperLogInfo();
	String username="";
	String projectname="";
	String strcurfun="",strcurunit="";
	String strrecdata="";
	String curdatetime="";
	private String rtstrfun="";
	MeterSetting metersetting;
	int groupnum;
	SensorManager sensormanager=null;
	/**
	 * The shake listener's tilt callbacks set these orientation flags, and updateLand reads them.
	 */
	boolean flag_portrait=true,flag_leftland=false,flag_rightland=false;
	/**
	 * Indexes 0 to 7 are the user's background colours, and index 8 is the alarm background.
	 */
	Drawable[] screendr=new Drawable[9];
	
	/**
	 * Binds views, buttons and tabs, creates the shake listener and speech engine, loads settings,
	 * and then starts the read task. The views must exist before getSetinfo, because updateStatus
	 * and updateScreenback touch them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.dt99smeter);	
		// 初始化字符串资源
		res_string = getResources();	
		dt99s=(LinearLayout)findViewById(R.id.dt99sback);
		m_rowhz=(TableRow)findViewById(R.id.tableRowhz);
		m_rowdb=(TableRow)findViewById(R.id.tableRowdb);
		m_rowac=(TableRow)findViewById(R.id.tableRowac);
		m_rowref=(TableRow)findViewById(R.id.tableRowref);
		m_rowrel=(TableRow)findViewById(R.id.tableRowrel);
		m_rowmax=(TableRow)findViewById(R.id.tableRowmax);
		m_rowmin=(TableRow)findViewById(R.id.tableRowmin);
		m_rowavg=(TableRow)findViewById(R.id.tableRowavg);	
		m_rowsttime=(TableRow)findViewById(R.id.tableRowstarttime);
		lightimg=(ImageView)findViewById(R.id.imagelight);
		lightimg1=(ImageView)findViewById(R.id.imagelight1);
		recordtime=(TextView)findViewById(R.id.recordtime);		
		txt_datavalue=(TextView)findViewById(R.id.dt99sdatavalue);
		txt_signauto=(TextView)findViewById(R.id.dt99sauto);
		txt_signmaxmin=(TextView)findViewById(R.id.dt99smaxmin);
		txt_signpeak=(TextView)findViewById(R.id.dt99speak);
		txt_signhold=(TextView)findViewById(R.id.dt99shold);
		txt_signunit=(TextView)findViewById(R.id.dt99sunit);
		txt_signmaximum=(TextView)findViewById(R.id.dt99smaximum);
		txt_signminimum=(TextView)findViewById(R.id.dt99sminimum);
		txt_signaverage=(TextView)findViewById(R.id.dt99saverage);
		txt_maxvalue=(TextView)findViewById(R.id.dt99smaxvalue);
		txt_minvalue=(TextView)findViewById(R.id.dt99sminvalue);
		txt_avgvalue=(TextView)findViewById(R.id.dt99savgvalue);
		txt_maxunit=(TextView)findViewById(R.id.dt99smaxunit);
		txt_minunit=(TextView)findViewById(R.id.dt99sminunit);
		txt_avgunit=(TextView)findViewById(R.id.dt99savgunit);
		txt_maxtime=(TextView)findViewById(R.id.dt99smaxtime);
		txt_mintime=(TextView)findViewById(R.id.dt99smintime);
		txt_avgtime=(TextView)findViewById(R.id.dt99savgtime);
		txt_startrectime=(TextView)findViewById(R.id.dt99sstarttime);
		txt_signrel=(TextView)findViewById(R.id.dt99srel);
		txt_signref=(TextView)findViewById(R.id.dt99sref);
		txt_refvalue=(TextView)findViewById(R.id.dt99srefvalue);
		txt_relvalue=(TextView)findViewById(R.id.dt99srelvalue);
		txt_refunit=(TextView)findViewById(R.id.dt99srefunit);
		txt_relunit=(TextView)findViewById(R.id.dt99srelunit);
		
		txt_acvalue=(TextView)findViewById(R.id.dt99sacvalue);
		txt_acunit=(TextView)findViewById(R.id.dt99sacunit);
		txt_acdcsign=(TextView)findViewById(R.id.dt99sacdc);
		
		txt_dbvalue=(TextView)findViewById(R.id.dt99sdbvalue);
		txt_dbunit=(TextView)findViewById(R.id.dt99sdbunit);
		txt_hzvalue=(TextView)findViewById(R.id.dt99shzvalue);
		txt_hzunit=(TextView)findViewById(R.id.dt99shzunit);
		
		alarmimg=(ImageView)findViewById(R.id.alarmimg);
		timeimg=(ImageView)findViewById(R.id.timeimg);
		sleepimg=(ImageView)findViewById(R.id.sleepimg);
		cloudimg=(ImageView)findViewById(R.id.uploadimg);
		tapmode=(ImageView)findViewById(R.id.tapmode);
		metersetbt=(ImageView)findViewById(R.id.metersetbtn);
		metersetbt.setVisibility(View.VISIBLE);

		// Hides all optional rows and clears the texts before any packet arrives.
		InitalPanel();

		// 初始化按键功能
		tableRowbtn1 = (TableRow) findViewById(R.id.tableRowbtn1);
		tableRowbtn2 = (TableRow) findViewById(R.id.tableRowbtn2);
		tableRowbtn3 = (TableRow) findViewById(R.id.tableRowbtn3);
		btn_hold = (Button) findViewById(R.id.btn_hold);
		btn_record = (Button) findViewById(R.id.btn_record);
		btn_voice = (Button) findViewById(R.id.btn_voice);
		btn_fn = (Button) findViewById(R.id.btn_fn);
		btn_range = (Button) findViewById(R.id.btn_range);
		btn_maxmin = (Button) findViewById(R.id.btn_maxmin);
		btn_peak = (Button) findViewById(R.id.btn_peak);
		btn_rel = (Button) findViewById(R.id.btn_rel);
		btn_recordl = (Button) findViewById(R.id.btn_recordl);
		btn_voicel = (Button) findViewById(R.id.btn_voicel);
		btn_holdl = (Button) findViewById(R.id.btn_holdl);
		btn_rangel = (Button) findViewById(R.id.btn_rangel);
		btn_maxminl = (Button) findViewById(R.id.btn_maxminl);
		btn_peakl = (Button) findViewById(R.id.btn_peakl);
		btn_rell = (Button) findViewById(R.id.btn_rell);
		btn_hold.setOnClickListener(new onHold());
		btn_record.setOnClickListener(new onRecord());
		btn_voice.setOnClickListener(new onVoice());
		btn_fn.setOnClickListener(new onFn());
		btn_range.setOnClickListener(new onRange());
		btn_maxmin.setOnClickListener(new onMaxmin());
		btn_peak.setOnClickListener(new onPeak());
		btn_rel.setOnClickListener(new onRel());
		btn_recordl.setOnClickListener(new onRecordl());
		btn_voicel.setOnClickListener(new onVoicel());
		btn_holdl.setOnClickListener(new onHoldl());
		btn_rangel.setOnClickListener(new onRangel());
		btn_maxminl.setOnClickListener(new onMaxminl());
		btn_peakl.setOnClickListener(new onPeakl());
		btn_rell.setOnClickListener(new onRell());
		
		// Only the first portrait row is visible at start, and updateLand adjusts the rows after
		// rotation.
		tableRowbtn2.setVisibility(View.GONE);
		tableRowbtn3.setVisibility(View.GONE);

		 tabHost = (TabHost) findViewById(android.R.id.tabhost);  
	        tabWidget = (TabWidget)findViewById(android.R.id.tabs);  
	        tabHost.setOnTabChangedListener(this);   
	    	
		// 初始化Tab栏
		createSummaryTab();
		// Summary is added first, so tags 1 and 2 match tab children 0 and 1 as onTabChanged
		// expects.
		createGraphTab();
		tabHost.setCurrentTab(0);

		txt_samples = (TextView) findViewById(R.id.reccountdata);
		txt_sttime = (TextView) findViewById(R.id.sttimedata);
		txt_samprate = (TextView) findViewById(R.id.sprateata);
		txt_maxdata = (TextView) findViewById(R.id.recmaxdata);
		txt_mindata = (TextView) findViewById(R.id.recmindata);
		txt_avgdata = (TextView) findViewById(R.id.recavgdata);
		txt_alarmdata = (TextView)findViewById(R.id.recalarmdata);
		initialSummary();
		
		layout_changescreen=(LinearLayout)findViewById(R.id.meterscreen);
		layout_meterscreen=(LinearLayout)findViewById(R.id.layout_meterscreen);	
		
		layout_tabhost=(RelativeLayout)findViewById(R.id.layout_tabhost);
			
		sensormanager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		
		screendr[0]=getResources().getDrawable(R.drawable.screendarkgrey);
		screendr[1]=getResources().getDrawable(R.drawable.meterscreen);
		screendr[2]=getResources().getDrawable(R.drawable.screendarkblue);
		screendr[3]=getResources().getDrawable(R.drawable.screenblue);
		screendr[4]=getResources().getDrawable(R.drawable.screendarkpurple);
		screendr[5]=getResources().getDrawable(R.drawable.screenpurple);
		screendr[6]=getResources().getDrawable(R.drawable.screendarkyellow);
		screendr[7]=getResources().getDrawable(R.drawable.screenyellow);
		screendr[8]=getResources().getDrawable(R.drawable.screenred);	
		// White text matches background index 0 until updateScreenback applies the saved index.
		updateColor(Color.WHITE);
		
		// Shakes cycle the background colour when that setting is on. The tilt callbacks set the
		// orientation flags and relayout.
		mShaker = new ShakeListener(getApplicationContext());
        if (mShaker != null) {
            mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {

                @Override
                public void onShake() {
                	if(flag_isshake){
			    	   
			    		// The index cycles through 0 to 7 and never reaches 8, so the red alarm
			    		// background stays separate.
			    		screenindex+=1;
			    		if(screenindex==8){
			    			screenindex=0;
			    		}
			    		updateScreenback();		
			    	}              // 摇动手机响应事件
                }
                
                @Override
                public void onVerticalScreen() {//竖屏
                	// 强制为竖屏 
                    WindowManager wm = getWindowManager();
                    Display display = wm.getDefaultDisplay(); 
                    int screenWidth  = display.getWidth(); 
                    int screenHeight = display.getHeight(); 
                    // Portrait is requested only when the screen is currently wider than it is
                    // tall.
                    if(screenWidth>screenHeight){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);} 
                    flag_portrait=true;
                 	flag_leftland=false;
                 	flag_rightland=false;
                 	updateLand();

                }
                
                @Override
                public void onLeftlandScreen() {
                	// 强制为横屏 
                    WindowManager wmll = getWindowManager();
                    Display displayll = wmll.getDefaultDisplay(); 
                    int screenWidthll  = displayll.getWidth(); 
                    int screenHeightll = displayll.getHeight(); 
                    if(screenWidthll<screenHeightll){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);}   
                    flag_leftland=true;
                 	flag_portrait=false;
                 	flag_rightland=false;
                 	updateLand();
                }
                
                @Override
                public void onRightlandScreen() {
                	// 解除方向锁定
                    WindowManager wmlr = getWindowManager();
                    Display displaylr = wmlr.getDefaultDisplay(); 
                    int screenWidthlr  = displaylr.getWidth(); 
                    int screenHeightlr = displaylr.getHeight(); 
                    // A right tilt lifts the orientation lock instead of forcing landscape.
                    if(screenWidthlr<screenHeightlr){
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);}
                    flag_leftland=false;
                	flag_portrait=false;
                    flag_rightland=true;
                 	updateLand();
                }
                
            });
            }
        
       // The voice buttons stay disabled until the speech engine accepts English.
       btn_voice.setEnabled(false);
 	   btn_voicel.setEnabled(false);
	   mSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
		   @Override  
	       public void onInit(int status) {  
	            if (status == TextToSpeech.SUCCESS) { 
	               if (mSpeech != null) {
	            	   int result = mSpeech.setLanguage(Locale.ENGLISH);
	            	   if (result == TextToSpeech.LANG_MISSING_DATA
	            			   || result == TextToSpeech.LANG_NOT_SUPPORTED) {
	            		   Log.e("lanageTag", "not use");
	            	   }
	            	   else {
	            		   btn_voice.setEnabled(true);
	            		   btn_voicel.setEnabled(true);
	            	   }
	               }
	            }
	       }
		   });   
	   
	   metersetting = new MeterSetting(getApplicationContext());
	   getSetinfo();
	   updateScreenback();
	   tapmode.setOnClickListener(new stopRec());
	   metersetbt.setOnClickListener(new onMeasureSetup());
	   // The read loop runs on the thread pool so its endless loop does not hold up the AsyncTask
	   // serial executor.
	   new DT99SReadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	   pDialog = new ProgressDialog(DT99Smeter.this);
}
	private int screenindex=0;
	private boolean flag_screen=false;
	private boolean flag_largesize = false;
	private static final  int packetlen = 1000;
	/**
	 * Allowing sleep clears keep-screen-on; otherwise the window keeps the screen on.
	 */
	private void updateStatus(){
		if(flag_isalarm)
			alarmimg.setVisibility(View.VISIBLE);
		else
			alarmimg.setVisibility(View.GONE);	

		if(flag_istimerec)
			timeimg.setVisibility(View.VISIBLE);
		else
			timeimg.setVisibility(View.GONE);

		if(flag_issleep){
			sleepimg.setVisibility(View.VISIBLE);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		else{
			sleepimg.setVisibility(View.GONE);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		if(flag_isupload)
			cloudimg.setVisibility(View.GONE);
		else
			cloudimg.setVisibility(View.GONE);			
	}
	
	/**
	 * Even indexes get white text and odd ones black, so index 1 uses black. The index is then
	 * saved back to the settings.
	 */
	private void updateScreenback(){
		layout_changescreen.setBackgroundDrawable(screendr[screenindex]);
		layout_changescreen.invalidate();
		if(screenindex%2==0){
			updateColor(Color.WHITE);
		}			
		else
			updateColor(Color.BLACK);
		metersetting.setScreenColor(""+screenindex);
	}
	

	/**
	 * Builds a header for a new group, numbered one above the database maximum, from the
	 * protocol's static oscilloscope fields. It posts the header with the wave and FFT data to the
	 * curve screen, and any exception ends the method quietly.
	 */
	private void updateOSCdata()
	{
		try
		{
			SharedPreferences settings = DT99Smeter.this.getSharedPreferences(
					"Meterbox_default", 0);
			username = settings.getString("CURRENTNAME", "");
			int maxcount = meterdb.getMaxLogGroup();
			int DATA_LENGTH = 300;
		
			DBHelperLogInfo loginfo=new DBHelperLogInfo();
			// FFT mode records 420 points, and other modes record 300.
			if (DT99Sprotocal.OscilloscopeStatus.equals("FFT"))
			{				
				DATA_LENGTH = 420;
			}
			else
			{
				DATA_LENGTH = 300;			
			}
			loginfo.setDataLength(DATA_LENGTH);
			loginfo.setGroupNum(maxcount+1);
			loginfo.setUserName(username);
			loginfo.setFlag(1);
			loginfo.setMeterTpype("DT-99S,OSC");
			loginfo.setSampleRate(DT99Sprotocal.SamplingRate);
			loginfo.setMeterID(SearchDevice.meterID);
			loginfo.setStartTime(DT99Sprotocal.Time);		
			loginfo.setDEL_Bstatus(DT99Sprotocal.OscilloscopeStatus);
			loginfo.setPage(DT99Sprotocal.page);
			loginfo.setVp_p(DT99Sprotocal.Vp_p);
			loginfo.setVpp(DT99Sprotocal.Vpp);
			loginfo.setFrquency(DT99Sprotocal.Frequency);
			loginfo.setTiriggerIco(DT99Sprotocal.TriggerIco);
			loginfo.setSpeedsign(DT99Sprotocal.SpeedSign);

			Message msgcurve = new Message();
			groupWebData webdata=new groupWebData();
			webdata.setLoginfo(loginfo);		
			webdata.setOscdata1(DT99Sprotocal.maindata);
			webdata.setOscdata2(DT99Sprotocal.FFTdata);
			webdata.setFreqvalue(DT99Sprotocal.Fret);
			msgcurve.what = MeterCurverLibActivity.UpdataCurver;
			msgcurve.obj=webdata;
			if (msgcurve!=null) {
				MeterCurverLibActivity.handler.sendMessage(msgcurve);
			}
				
		}
		catch (Exception e) {
		}
		
	}
	
	/**
	 * Turns the protocol's static log lists into a chart series with the index as x, and posts it
	 * with a new group header. OL entries become MAXLIMIT, and the method is called only once the
	 * list length equals logdatanum.
	 */
	private void updateLOGdata()
	{	
			groupnum=meterdb.getMaxLogGroup();
			groupnum++;
			SharedPreferences settings = DT99Smeter.this.getSharedPreferences(
					"Meterbox_default", 0);
			username = settings.getString("CURRENTNAME", "");
			
			DBHelperLogInfo dataloginfo=new DBHelperLogInfo();			
			dataloginfo.setGroupNum(groupnum);
			dataloginfo.setFlag(1);

			dataloginfo.setAlarmData(1e9);
			dataloginfo.setDataLength(logdatanum);
			dataloginfo.setEndTime("");
			dataloginfo.setMeterID(SearchDevice.meterID);
			dataloginfo.setMeterTpype("DT-99S,Multimeter");
			dataloginfo.setProjectName(projectname);
			dataloginfo.setSampleRate(""+logsamprate);
			dataloginfo.setStartTime(logstarttime);
			dataloginfo.setUserName(username);			
			dataloginfo.setRemarks("");
			
			XYSeries logseries=new XYSeries("");
			float data;
			for (int i = 0; i < logdatanum; i++) 
			{
				String logdata=DT99Sprotocal.logdatalist.get(i);
				String logtime=DT99Sprotocal.logtimelist.get(i);
				if (logdata.equals("OL")) {
					data = MAXLIMIT;
				} else {
					data = Float.valueOf(logdata);
				}
				logseries.add(i, data, logtime, logstrfun, logstrunit,logdata);			
			}		
			 Message msgcurve = new Message();
			groupWebData webdata=new groupWebData();
			webdata.setLoginfo(dataloginfo);
			webdata.setSeries(logseries);
				msgcurve.what = MeterCurverLibActivity.UpdataCurver;
				msgcurve.obj=webdata;
				MeterCurverLibActivity.handler.sendMessage(msgcurve);
							
	}
	
	/**
	 * This is the number of readings per log sub-packet, taken from the sub-packet header.
	 */
	int m_singleNum=0;
	private List<Integer> databytelist=new LinkedList<Integer>();
	
	
	private String logstarttime="",logstrfun="",logstrunit="";
	/**
	 * ReleasePacketTask copies these log header values. logpacketnum bounds s_Order in the read
	 * loop.
	 */
	private int logsamprate=0,logrectime=0,logdatanum=0,logpacketnum=0;
	
	/**
	 * These are read-loop states. Paused and dot come from the f8 and a08/a09 markers, loging
	 * blocks fixed-length parsing, and startlog means a sub-packet header is expected next.
	 */
	boolean flag_bPause = false;
	boolean flag_bDot = false;
	boolean flag_bLoging = false;
	
	boolean flag_bStartLog = false;
	boolean flag_bwrite = false;
	
	/**
	 * This is true after a stored-reading packet and stays true until more bytes arrive.
	 */
	boolean flag_tap = false;
	
	 Intent intentUpdateOSC = new Intent("UpdateOSC");
	/**
	 * This is the last main value from the parser, and its sign decides the OL value in timed
	 * recording.
	 */
	private double m_sourcedata = 0;
	/**
	 * This is set once the curve screen has been opened. From then on, onActivityResult clears
	 * flag_isosc instead of reloading settings.
	 */
	private boolean flag_isoscpannel=false;
	
	/**
	 * Unless hold is on, redraws the panel for the packet. It then always updates the current
	 * reading, function and unit, stops recording on a function change, checks the timed start,
	 * adds a chart point and runs the alarm. Any exception, such as a reading that is not a
	 * number, quietly ends the update.
	 */
	private void updatePanel() {
		try {

			if (!flag_ishold) {
				flag_largesize=false;
				// Everything is cleared first, and then only the rows of this packet kind are
				// shown.
				InitalPanel();
				switch (measuretype) {
				case MEASURE_MAXMIN: {
					m_rowmax.setVisibility(View.VISIBLE);
					m_rowmin.setVisibility(View.VISIBLE);
					m_rowavg.setVisibility(View.VISIBLE);
					m_rowsttime.setVisibility(View.VISIBLE);
					// The labels follow the meter: a MAXMIN packet switches the label to its un-
					// form, so the next press sends the other command.
					if (btn_maxmin.getText().equals(
							res_string.getString(R.string.btntxt_maxmin))) {
						btn_maxmin.setText(res_string
								.getString(R.string.btntxt_unmaxmin));
						btn_maxminl.setText(res_string
								.getString(R.string.btntxt_unmaxmin));
					}
					break;
				}
				case MEASURE_REL: {
					m_rowref.setVisibility(View.VISIBLE);
					m_rowrel.setVisibility(View.VISIBLE);
					if (btn_rel.getText().equals(
							res_string.getString(R.string.btntxt_rel))) {
						btn_rel.setText(res_string
								.getString(R.string.btntxt_unrel));
						btn_rell.setText(res_string
								.getString(R.string.btntxt_unrel));
					}
					break;
				}
				case MEASURE_PEAK: {
					m_rowmax.setVisibility(View.VISIBLE);
					m_rowmin.setVisibility(View.VISIBLE);
					m_rowavg.setVisibility(View.VISIBLE);
					m_rowsttime.setVisibility(View.VISIBLE);
					if (btn_peak.getText().equals(
							res_string.getString(R.string.btntxt_peak))) {
						btn_peak.setText(res_string
								.getString(R.string.btntxt_unpeak));
						btn_peakl.setText(res_string
								.getString(R.string.btntxt_unpeak));
					}
					break;
				}
				case MEASURE_DCAC: {
					m_rowac.setVisibility(View.VISIBLE);
					break;
				}
				case MEASURE_ACDB: {
					m_rowdb.setVisibility(View.VISIBLE);
					break;
				}
				case MEASURE_HZ: {
					m_rowhz.setVisibility(View.VISIBLE);
					break;
				}
				// Packet kinds with no extra rows use the large reading font.
				default:
					flag_largesize=true;
					
					break;
				}
				// Labels of modes this packet does not report are set back to their plain form.
				if(measuretype!=MEASURE_MAXMIN && btn_maxmin.getText().equals(res_string.getString(R.string.btntxt_unmaxmin)))
				{
					btn_maxmin.setText(res_string.getString(R.string.btntxt_maxmin));
					btn_maxminl.setText(res_string.getString(R.string.btntxt_maxmin));	
				}
				if (measuretype != MEASURE_PEAK)
				{
					if(btn_peak.getText().equals(res_string.getString(R.string.btntxt_unpeak)))
					{
						btn_peak.setText(res_string.getString(R.string.btntxt_peak));
						btn_peakl.setText(res_string.getString(R.string.btntxt_peak));
					}
				}
				if(measuretype!=MEASURE_REL&& btn_rel.getText().equals(res_string.getString(R.string.btntxt_unrel)))
				{
					btn_rel.setText(res_string.getString(R.string.btntxt_rel));
					btn_rell.setText(res_string.getString(R.string.btntxt_rel));
				}
				
				txt_datavalue.setText(dt99sprotocal.GetStrDatavalue());
				m_sourcedata = dt99sprotocal.GetMainData();
				// Stored readings show View Mem instead of the auto sign.
				if(!flag_tap)
					txt_signauto.setText(dt99sprotocal.GetAutosign());
				else
					txt_signauto.setText("View Mem");
			txt_signmaxmin.setText(dt99sprotocal.GetMaxminsign());
			txt_signpeak.setText(dt99sprotocal.GetPeaksign());
			txt_signunit.setText(dt99sprotocal.GetUnit());
			txt_signmaximum.setText(dt99sprotocal.GetMaximumsign());
			txt_signminimum.setText(dt99sprotocal.GetMinimumsign());
			txt_signaverage.setText(dt99sprotocal.GeAveragesign());
			txt_maxvalue.setText(dt99sprotocal.GetStrMaxvalue());
			txt_minvalue.setText(dt99sprotocal.GetStrMinvalue());
			txt_avgvalue.setText(dt99sprotocal.GetStrAvgvalue());
			txt_maxunit.setText(dt99sprotocal.GetMaxUnit());
			txt_minunit.setText(dt99sprotocal.GetMinUnit());
			txt_avgunit.setText(dt99sprotocal.GetAvgUnit());
			txt_maxtime.setText(dt99sprotocal.GetMaxTime());
			txt_mintime.setText(dt99sprotocal.GetMinTime());
			txt_avgtime.setText(dt99sprotocal.GetAvgTime());
			txt_signrel.setText(dt99sprotocal.GetRelSign());
			txt_signref.setText(dt99sprotocal.GetRefSign());
			txt_refvalue.setText(dt99sprotocal.GetStrRefvalue());
			txt_relvalue.setText(dt99sprotocal.GetStrRelvalue());
			txt_refunit.setText(dt99sprotocal.GetRefunit());
			txt_relunit.setText(dt99sprotocal.GetRelunit());
			txt_acunit.setText(dt99sprotocal.GetACunit());
			txt_acvalue.setText(dt99sprotocal.GetStrACValue());
			txt_acdcsign.setText(dt99sprotocal.GetACDCSign());
			txt_dbvalue.setText(dt99sprotocal.GetDBValue());
			txt_dbunit.setText(dt99sprotocal.GetDBUnit());
			txt_hzvalue.setText(dt99sprotocal.GetHZValue());
			txt_hzunit.setText(dt99sprotocal.GetHZUnit());
			
			if(dt99sprotocal.GetStartRecTime().equals("")){
				txt_startrectime.setText("");
			}	
			else{
				txt_startrectime.setText("Start: "+dt99sprotocal.GetStartRecTime());
			}
		}
			
			strcurdata=	dt99sprotocal.GetStrDatavalue();
			strcurfun=dt99sprotocal.GetStrfun();
			strcurunit=dt99sprotocal.GetUnit();
			rtstrfun=dt99sprotocal.GetStrfun();
			Log.e("UNIT",dt99sprotocal.GetUnit());

			// strprefun is compared with the protocol function code. A change calls stoprec even
			// when nothing is recording, which still resets the record controls and cancels the
			// timer if speech is off.
			if (!strprefun.equals(dt99sprotocal.GetFun())) {
				stoprec();
			}
			float data;
			if (strcurdata.equals("OL"))
			{
				data = MAXLIMIT;
			}
			else
			{
				data = Float.valueOf(strcurdata.replace(",", "."));
			}
			
			long dateTaken= System.currentTimeMillis();	
			String datetime = DateFormat.format("MM/dd/yy kk:mm:ss", dateTaken).toString();
			String datetimeh = DateFormat.format("kk:mm:ss", dateTaken).toString();
		
			// The timed start fires only if a packet is processed during the exact second that
			// matches the setting.
			if (!flag_isrecord&&flag_istimerec&&datetimeh.equals(strsettimerec)) {
				record();  
		}	
			data=correctdata(data, strcurunit);
			// Chart points are in base units, with the raw text, function and unit stored
			// alongside each point.
			mbg.add(pointnum++, data, datetime,dt99sprotocal.GetFun(),dt99sprotocal.GetUnit(),strcurdata);	
			mChartView.repaint();
			updateLand();
			if(flag_isalarm){
				float absdata=data;
				// With threshold 5, a reading of -6 alarms, because a positive threshold is
				// compared with the magnitude.
				if(alarmdata>0){
				absdata=Math.abs(data);
				}
				if(absdata>=alarmdata){
					// The player is created once and started only if it is not already playing.
					if(alarmwav==null){
					alarmwav = MediaPlayer.create(this, R.raw.alarm);	
					}
					if(!alarmwav.isPlaying())
					alarmwav.start();
					layout_changescreen.setBackgroundDrawable(screendr[8]);	
				}
				else{
					if(alarmwav!=null){
					alarmwav.stop();
					alarmwav.release();
					alarmwav=null;}
					
					// The background is restored only while the alarm drawable is the one showing.
					if(layout_changescreen.getBackground().equals(screendr[8])){
					layout_changescreen.setBackgroundDrawable(screendr[screenindex]);}
				}
				
			}
			else{
				
				if(alarmwav!=null){
				alarmwav.stop();
				alarmwav.release();
				alarmwav=null;}
				
				if(layout_changescreen.getBackground().equals(screendr[8])){
				layout_changescreen.setBackgroundDrawable(screendr[screenindex]);}
			}
		}
		catch (Exception e) {
		
		}

	}

	private LinearLayout layout_changescreen,layout_meterscreen;
	private RelativeLayout layout_tabhost;
	
	/**
	 * Chooses the layout from the screen size. Portrait shows rows 1 and 2 (row 2 per Fn) and both
	 * panels. Landscape with a right tilt or no tilt shows only the meter with row 3, and a left
	 * tilt shows only the graph.
	 */
	void updateLand(){
		WindowManager wm = getWindowManager();		
        Display display = wm.getDefaultDisplay(); 
        int screenWidth  = display.getWidth(); 
        int screenHeight = display.getHeight(); 
		if(screenWidth<screenHeight){
			tableRowbtn1.setVisibility(View.VISIBLE);
			tableRowbtn3.setVisibility(View.GONE);
		
			if(btn_fn.getText().equals(res_string.getString(R.string.btntxt_fn)))
			{
				tableRowbtn2.setVisibility(View.GONE);
			}
			else
			{
				tableRowbtn2.setVisibility(View.VISIBLE);
			}
			
			layout_meterscreen.setVisibility(View.VISIBLE);
			layout_tabhost.setVisibility(View.VISIBLE);
			txt_datavalue.setTextScaleX(1);
			// In portrait, only large-size readings change size, and they get the small font.
			if(flag_largesize)
			txt_datavalue.setTextSize(textsmallsize);
			if (mRenderer != null) {	
				mRenderer.setMargins(new int[] { 0, 60, 0, 0 });
				mRenderer.setLabelsTextSize(10);
				}	
			       txt_datavalue.invalidate();
			        int measureheight=layout_meterscreen.getHeight();
			        int graphheight=screenHeight-measureheight-100;
			        int graphwidth=graphheight*480/300;
		}
		if(screenWidth>screenHeight){
			// A right tilt also hides the landscape range, maxmin, peak and rel buttons.
			if(flag_rightland){
				tableRowbtn1.setVisibility(View.GONE);
				tableRowbtn2.setVisibility(View.GONE);
				tableRowbtn3.setVisibility(View.VISIBLE);
				btn_rangel.setVisibility(View.GONE);
				btn_maxminl.setVisibility(View.GONE);
				btn_peakl.setVisibility(View.GONE);
				btn_rell.setVisibility(View.GONE);
				layout_meterscreen.setVisibility(View.VISIBLE);
				layout_tabhost.setVisibility(View.GONE);
				dt99s.setBackgroundResource(R.drawable.screendarkgrey);
				txt_datavalue.setTextScaleX(1.2f);
				if(flag_largesize){
				txt_datavalue.setTextSize(textlargesize);
				txt_datavalue.setTextScaleX(1);
				}
				else{
					txt_datavalue.setTextSize(textsmallsize);
				}
	    		txt_datavalue.invalidate();
			}
			
		   if(flag_leftland){
				layout_meterscreen.setVisibility(View.GONE);
				layout_tabhost.setVisibility(View.VISIBLE);
				dt99s.setBackgroundResource(R.drawable.screendarkgrey);
				if (mRenderer != null) 
				{	
					// The graph-only landscape uses a wider margin and larger labels than
					// portrait's 60 and 10.
					mRenderer.setMargins(new int[] { 0, 80, 0, 0 });
					mRenderer.setLabelsTextSize(15);
				}
				txt_datavalue.invalidate();}
			if(!flag_leftland&&!flag_rightland){
				tableRowbtn1.setVisibility(View.GONE);
				tableRowbtn2.setVisibility(View.GONE);
				tableRowbtn3.setVisibility(View.VISIBLE);	
				layout_meterscreen.setVisibility(View.VISIBLE);
				layout_tabhost.setVisibility(View.GONE);
				txt_datavalue.setTextScaleX(1.2f);
				if(flag_largesize){
					txt_datavalue.setTextSize(textlargesize);
					txt_datavalue.setTextScaleX(1);
					}
					else{
						txt_datavalue.setTextSize(textsmallsize);
					}				
				txt_datavalue.invalidate();
			}		
			}

	}

	 /**
	  * Reapplies the layout after each configuration change.
	  */
	 @Override
	   public void onConfigurationChanged(Configuration newConfig) {
	        super.onConfigurationChanged(newConfig);
	        updateLand();
	   }
	 
	 @Override  
	    public void setRequestedOrientation(int requestedOrientation) {  
	        super.setRequestedOrientation(requestedOrientation);  
	    }  
	    
	 @Override  
	    public int getRequestedOrientation() {  
	        return super.getRequestedOrientation();  
	    }  
	   
	   
	  ShakeListener mShaker=null;


	/**
	 * These hold the kind of the latest packet, set by the read loop. MEASURE_ values select the
	 * panel rows, and FILE_ values select the UI path.
	 */
	byte measuretype=0,filetype=0;
	static final byte MEASURE_CURRENT=1,MEASURE_MAXMIN=2,MEASURE_REL=3,MEASURE_PEAK=4,MEASURE_DCAC=5,MEASURE_ACDB=6,MEASURE_HZ=7,MEASURE_OSC=8,MEASURE_LOGMSG=9,MEASURE_LOGDATA=10;
	static final byte FILE_OSC=11,FILE_LOGSIG=12,FILE_RT=13,FILE_LOG=14;
	
	/** 绘图界面布局 */
	public void createGraphTab() {
		// Builds tab 2 from the MeterboxGraph real-time model and places the achartengine line
		// chart in the graph layout. mRenderer is set here, and updateLand changes its margins
		// only after that.
		tabHost = getTabHost();		
		// Give it a name 
		TabHost.TabSpec graphSpec = tabHost.newTabSpec("2");
		View indicatorView = getLayoutInflater().inflate( 
				R.layout.tab_indicator_lib,
				 null);  
		ImageView tabIcon = (ImageView) indicatorView  
                 .findViewById(R.id.tabicon);  
          tabIcon.setImageResource(R.drawable.metergraph);  
		 TextView tabText = (TextView) indicatorView  
                 .findViewById(R.id.tabtext);  
         tabText.setText(this.getResources().getString(R.string.Graph));  
		graphSpec.setIndicator(indicatorView);  
		 LinearLayout graphlayout = (LinearLayout) findViewById(R.id.widget_layout_graphcontent);
		mbg.setGraphStyle(MeterboxGraph.GraphStyle.RealTime);
		mDataset = mbg.getmDataset();
		mRenderer = mbg.getmRenderer();
		mCurrentRenderer = mbg.getmCurrentRenderer();
		mRenderer.setMargins(new int[] { 0, 60, 0, 0 });
		mRenderer.setLabelsTextSize(10);
		mCurrentRenderer.setPointStyle(PointStyle.POINT);
		mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
		// 将图表添加到布局中去
		graphlayout.addView(mChartView);
		
		// Specify the Content which is to be displayed
		graphSpec.setContent(R.id.widget_layout_graph);
		// Add your tab to the TabHost
		tabHost.addTab(graphSpec);
	}

	/** 总结界面布局 */
	public void createSummaryTab() {
		tabHost = getTabHost();
		// Give it a name
		TabHost.TabSpec summarySpec = tabHost.newTabSpec("1");
		View indicatorView = (View) getLayoutInflater().inflate( 
				R.layout.tab_indicator_lib,
				 null);  
		ImageView tabIcon = (ImageView) indicatorView  
                 .findViewById(R.id.tabicon);  
          tabIcon.setImageResource(R.drawable.metersummary);  
		 TextView tabText = (TextView) indicatorView  
                 .findViewById(R.id.tabtext);  
         tabText.setText(getResources().getString(R.string.Summary));  
		summarySpec.setIndicator(indicatorView);
		// Specify the Content which is to be displayed
		summarySpec.setContent(R.id.rtsummary);
		// Add your tab to the TabHost
		tabHost.addTab(summarySpec);
	}
	
	/**
	 * Tab ids are the numeric tags 1 and 2. The chosen tab gets its highlighted icon, the other
	 * gets its plain icon, and id 3 resets both.
	 */
	@Override
	public void onTabChanged(String tabId) {
		int tabID = Integer.valueOf(tabId);
	    Log.e("tabchange", "tabchange========================================="
		        +tabID);
		switch(tabID){
		  	case 1:
		  		Log.e("tabchange", "tabchange=========================================");
		  		tabIconSummary = (ImageView) (tabHost.getTabWidget().getChildAt(0))  
			              .findViewById(R.id.tabicon);
		  		tabIconSummary.setImageDrawable(getResources().getDrawable(R.drawable.metersummaryhi));
		  		if(tabIconGraph !=null)
		  			tabIconGraph.setImageDrawable(getResources().getDrawable(R.drawable.metergraph));
			        break;
		  	case 2:
		  		tabIconGraph = (ImageView) (tabHost.getTabWidget().getChildAt(1))  
		              .findViewById(R.id.tabicon);
		  		tabIconGraph.setImageDrawable(getResources().getDrawable(R.drawable.metergraphhi));
		  		if(tabIconSummary !=null)
		  			tabIconSummary.setImageDrawable(getResources().getDrawable(R.drawable.metersummary));
		  		break;
		  	case 3:
		  		if(tabIconSummary !=null)
		  			tabIconSummary.setImageDrawable(getResources().getDrawable(R.drawable.metersummary));
		  		if(tabIconGraph !=null)
		  			tabIconGraph.setImageDrawable(getResources().getDrawable(R.drawable.metergraph));
		  		break;
		  	default:
		  		break;
		}
	}
	
	private void updateColor(int ncolor){
		int color=ncolor;
		recordtime.setTextColor(color);
		txt_datavalue.setTextColor(color);
	txt_signauto.setTextColor(color);
	txt_signmaxmin.setTextColor(color);
	txt_signpeak.setTextColor(color);
	txt_signhold.setTextColor(color);
	txt_signunit.setTextColor(color);
	txt_signmaximum.setTextColor(color);
	txt_signminimum.setTextColor(color);
	txt_signaverage.setTextColor(color);
	txt_maxvalue.setTextColor(color);
	txt_minvalue.setTextColor(color);
	txt_avgvalue.setTextColor(color);
	txt_maxunit.setTextColor(color);
	txt_minunit.setTextColor(color);
	txt_avgunit.setTextColor(color);
	txt_maxtime.setTextColor(color);
	txt_mintime.setTextColor(color);
	txt_avgtime.setTextColor(color);
	txt_signrel.setTextColor(color);
	txt_signref.setTextColor(color);
	txt_refvalue.setTextColor(color);
	txt_relvalue.setTextColor(color);
	txt_refunit.setTextColor(color);
	txt_relunit.setTextColor(color);	
	txt_acunit.setTextColor(color);
	txt_acvalue.setTextColor(color);
	txt_acdcsign.setTextColor(color);
	txt_dbvalue.setTextColor(color);
	txt_dbunit.setTextColor(color);
	txt_hzvalue.setTextColor(color);
	txt_hzunit.setTextColor(color);
	txt_startrectime.setTextColor(color);
	}
	
	/**
	 * Shows the sample rate in seconds for timed recording, and ---- in tap mode when not
	 * recording. The average is recsumdata / recsamples shown with the max unit, so a sum of 10
	 * over 4 samples gives 2.5. If max or min is OL, the average shows -----.
	 */
	private void updateSummary() {
		txt_samples.setText("" + recsamples);
		txt_sttime.setText(strsttime);
		if(!flag_istaprec&&!flag_tap)
			txt_samprate.setText(samprate+"S");
		if((flag_istaprec||flag_tap) && btn_record.getText().equals(res_string.getString(R.string.btntxt_record))){
			txt_samprate.setText("----");
		}
		txt_maxdata.setText(strmaxdata+strmaxunit+"@"+strmaxtime);
		txt_mindata.setText(strmindata+strminunit+"@"+strmintime);
		String stravg="";
		if(!strmaxdata.equals("OL")&&!strmindata.equals("OL"))
		stravg=correctdatastr(recsumdata / recsamples,strmaxunit);
		else
		stravg="-----";
		txt_avgdata.setText(stravg);
		txt_alarmdata.setText(""+alarmdata);
	}

	
	/**  
     * bytes转换成十六进制字符串  
     */    
    public static String bytesToHexString(byte[] src, int len)
    {       	
        // Returns lowercase hex with two characters per byte, so bytes 5 and -3 give 05fd. A null
        // array or a len of 0 or less returns null.
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || len <= 0) {
            return null;
        }
        int v=0;
        String hv="";
        for (int i = 0; i < len; i++) {
        	v = src[i] & 0xFF;
	        hv = Integer.toHexString(v);
	 
	        // Single-digit values get a leading 0 so every byte takes exactly two characters.
	        if (hv.length() < 2) {
	            stringBuilder.append(0);
	        }
	        stringBuilder.append(hv);
	   }
	        return stringBuilder.toString();   
    }
    
    
    /**
     * Convert char to byte
     * @param c char
     * @return byte
     */
     private static byte charToByte(char c) 
     {
         // Returns the digit's value, or -1 for any character outside 0-9 and A-F.
         return (byte) "0123456789ABCDEF".indexOf(c);
     }
    
   
     /**
      * Parses hex text into unsigned byte values from 0 to 255, so a0a9 gives 160 and 169. The
      * text is upper-cased first, an odd trailing character is ignored, and null or empty text
      * returns null.
      */
     public static int[] hexStringToBytes(String hexString) {  
         if (hexString == null || hexString.equals("")) {  
             return null;  
         }  
         hexString = hexString.toUpperCase();  
         int length = hexString.length() / 2;  
         char[] hexChars = hexString.toCharArray();  
         byte[] d = new byte[length];  
         int[] e=new int[length]; 
         for (int i = 0; i < length; i++) {  
             int pos = i * 2;  
             d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos+1]));
             
             
             // Masking with 0xFF turns the signed byte back into 0 to 255, which lets comparisons
             // with 0xa0 and 0xa9 succeed.
             e[i]=d[i] & 0xFF; 
         }  
         return e;  
     }


	/** 开始语音播报 */
	private void startvoice() 
	{	
			// Reloads settings to get voicerate. A new timer starts with voicetime at -1, so the
			// first tick only advances the count and speech begins on the second tick. With an
			// existing timer, voicetime 0 speaks on the next tick.
			getSetinfo();
			btn_voice.setText(res_string.getString(R.string.btntxt_unvoice));
			btn_voicel.setText(res_string.getString(R.string.btntxt_unvoice));
			flag_voice = true;
			if (timer == null) {
				voicetime = -1;
				timer = new Timer(true);
				TimerTask task = new TimerTask() {
					@Override
					public void run() {
						Message message = new Message();
						message.what = 1;
						handler.sendMessage(message);
					}
				};
				timer.schedule(task, 0, 1000);
			}
			else{
				voicetime = 0;
			}		
	
	}

	/** 停止语音播报 */
	private void stopvoice() 
	{	
			// Cancels the shared timer only when no recording is running.
			btn_voice.setText(res_string.getString(R.string.btntxt_voice));
			btn_voicel.setText(res_string.getString(R.string.btntxt_voice));
			flag_voice = false;
			if(!flag_isrecord){
			if (timer != null) {
				timer.cancel();
				timer = null;
			}
			}		
		
	}
	
	/**
	 * Speaks the current reading with the digits after the decimal point read one by one, so 12.34
	 * becomes 12point3 4. OL is spoken as it is, and a reading with no point or ending in a point
	 * is spoken whole.
	 */
	private void spreakData(){
		if (strcurdata.equals("")) {
			mSpeech.speak(res_string.getString(R.string.nodata), TextToSpeech.QUEUE_ADD, null);
		}
		if(strcurdata.equals("OL")){
			mSpeech.speak(strcurdata, TextToSpeech.QUEUE_ADD, null);
		}
		else
	   {
			int n = strcurdata.indexOf(".");
			if(n>=0&&n<(strcurdata.length()-1))
			{
				String prestr = strcurdata.substring(0, n);
				Log.e("prestr==================",prestr);
				String strdata = prestr+ "point";
				
				for(int i=n+1;i<strcurdata.length();i++){
				String charStr=strcurdata.substring(i, i+1);
				charStr+=" ";
					strdata += charStr;
				}			
				mSpeech.speak(strdata, TextToSpeech.QUEUE_ADD, null);
				}
			else{
				mSpeech.speak(strcurdata, TextToSpeech.QUEUE_ADD, null);
				}			
	   }			
	}
	
	/**
	 * Hides the optional rows and clears the texts. updatePanel calls it before each redraw.
	 */
	private void InitalPanel() {

		m_rowhz.setVisibility(View.GONE);
		m_rowdb.setVisibility(View.GONE);
		m_rowac.setVisibility(View.GONE);
		m_rowref.setVisibility(View.GONE);
		m_rowrel.setVisibility(View.GONE);
		m_rowmax.setVisibility(View.GONE);
		m_rowmin.setVisibility(View.GONE);
		m_rowavg.setVisibility(View.GONE);
		m_rowsttime.setVisibility(View.GONE);

		txt_datavalue.setText("");
		txt_signhold.setText("");	
		txt_signauto.setText("");
		txt_signmaxmin.setText("");
		txt_signpeak.setText("");
		txt_signunit.setText("");
		txt_signmaximum.setText("");
		txt_signminimum.setText("");
		txt_signaverage.setText("");
		txt_maxvalue.setText("");
		txt_minvalue.setText("");
		txt_avgvalue.setText("");
		txt_maxunit.setText("");
		txt_minunit.setText("");
		txt_avgunit.setText("");
		txt_maxtime.setText("");
		txt_mintime.setText("");
		txt_avgtime.setText("");
		
		txt_startrectime.setText("");
		
		txt_signrel.setText("");
		txt_signref.setText("");
		txt_refvalue.setText("");
		txt_relvalue.setText("");
		txt_refunit.setText("");
		txt_relunit.setText("");
		txt_acvalue.setText("");
		txt_acunit.setText("");
		txt_acdcsign.setText("");
		txt_dbvalue.setText("");
		txt_dbunit.setText("");
		txt_hzvalue.setText("");
		txt_hzunit.setText("");

		rtstrfun="";
		
	}
	
	/**
	 * Resets the running statistics to their starting values and blanks the summary tab.
	 */
	private void initialSummary(){
		recsamples = 0;
		
		recmaxdata = -MAXLIMIT;
		recmindata = MAXLIMIT;
		
		recsumdata = 0;	
		
		
		txt_samples.setText("");
		txt_sttime.setText("");
		txt_samprate.setText("");
		txt_maxdata.setText("");
		txt_mindata.setText("");
		txt_avgdata.setText("");
		txt_alarmdata.setText("");
	}


	/** 按键点击回退键执行的操作 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back ends the session. flag_read is cleared before the socket closes, so the loop ends
		// after the read that fails on close. The alarm and speech engine are then released and
		// the activity finishes.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {

			flag_search = false;
			if (timer != null) {
				timer.cancel();
			}
			try {
				if (SearchDevice.btSocket != null) {
					flag_read = false;
					SearchDevice.btSocket.close();
					mShaker.pause();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(alarmwav!=null)
			{
				alarmwav.stop();
				alarmwav.release();
				alarmwav=null;
			}
			if(mSpeech!= null)
			{
				mSpeech.shutdown();
				mSpeech = null;
			}
			DT99Smeter.this.finish();

		}
		return super.onKeyDown(keyCode, event);
	}
	 /**
	  * Returning from the curve screen marks it closed; returning from settings reloads them.
	  */
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    	if (flag_isoscpannel) {
				flag_isosc=false;
			}else{			
				getSetinfo();
			}
	     
	    }
	static boolean flag_isosc=false;
	private Resources res_string;

	/**
	 * Scales a value to base units. K, u and KHZ multiply by 1000, M, m and MHZ multiply by
	 * 1000000, and °F converts to Celsius, so 2.5 KΩ gives 2500 and 212 °F gives 100. MAXLIMIT,
	 * the OL value, is returned unchanged.
	 */
	float correctdata(float data,String unit){
		float curdata=data;
		if (data!=MAXLIMIT) {
			if (unit.equals(resistance1)) {
				curdata=data*1000;
			}
			if (unit.equals(resistance2)) {
				curdata=data*1000000;
			}
			if (unit.equals(cap1)) {
				curdata=data*1000;
			}
			if (unit.equals(cap2)) {
				curdata=data*1000000;
			}
			if (unit.equals(tempF)) {
				float cent=(data-32)*5/9;
				curdata=cent;
			}			
			if (unit.equals(frequent1)) {
				curdata=data*1000;
			}
			if (unit.equals(frequent2)) {
				curdata=data*1000000;
			}
		}
		return curdata;
	}
	
	/**
	 * Formats a base-unit value for the summary. It cuts the text to 7 characters without
	 * rounding, and an empty unit makes substring throw.
	 */
	String correctdatastr(double data,String unit){
		String strdata="";
		if(unit.substring(0,1).equals(tempdu)){		
			// stored in Celsius; a Fahrenheit unit is turned back for display
			double curdata=unit.equals(tempF) ? ((double)9)*data/5+32 : data;
			String temp=Double.toString(curdata);
			BigDecimal bg=new BigDecimal(temp);
			strdata=bg.toPlainString();
			if (strdata.length()>7) {
				strdata=strdata.substring(0, 7);
			}
			
			strdata=strdata+unit;
		}
		else{
			
			// Units whose text after the first character is Ω, HZ or F get a prefix chosen from
			// the value. A one-letter unit such as V keeps the value unchanged.
			if (unit.substring(1).equals(resistance)||unit.substring(1).equals(frequent)||unit.substring(1).equals(cap)) {
				// For example, 2500000 with MΩ gives 2.5MΩ. For capacitance the prefix is m,
				// giving 2.5mF.
				if (data>=1000000) {
					String temp=Double.toString(data/1000000);
					BigDecimal bg=new BigDecimal(temp);
					strdata=bg.toPlainString();
					if (strdata.length()>7) {
						strdata=strdata.substring(0, 7);
					}
					if(unit.substring(1).equals(cap)){
						strdata=strdata+"m"+cap;
					}
					else{
					strdata=strdata+"M"+unit.substring(1);
					}
					return strdata;
				}
				else if (data>=1000) {
					// For example, 2500 with KΩ gives 2.5KΩ, and with uF it gives 2.5uF.
					String temp=Double.toString(data/1000);
					BigDecimal bg=new BigDecimal(temp);
					strdata=bg.toPlainString();
					if (strdata.length()>7) {
						strdata=strdata.substring(0, 7);
					}
					if(unit.substring(1).equals(cap)){
						strdata=strdata+"u"+cap;
					}
					else{
					strdata=strdata+"K"+unit.substring(1);
					}
					return strdata;
				}
			}
			// Values below 1000, and all other units, print with the original unit, so 5.0 with V
			// gives 5.0V.
			String temp=Double.toString(data);
			BigDecimal bg=new BigDecimal(temp);
			strdata=bg.toPlainString();
			if (strdata.length()>7) {
				strdata=strdata.substring(0, 7);
			}
			
			
			strdata=strdata+unit;
		}
		
		return strdata;
	}
	
	/**
	 * These are the reading font sizes: the large size for packets with no extra rows, and the
	 * small size otherwise.
	 */
	private static final  float textlargesize = 110;		
	private static final  float textsmallsize = 73;
	static final  String resistance="\u2126",cap="F",frequent="HZ",tempF="\u00b0F",tempdu="\u00b0";
	static final  String resistance1="K\u2126",resistance2="M\u2126",cap1="uF",cap2="mF",frequent1="KHZ",frequent2="MHZ";
	/**
	 * This value is recorded in place of an OL reading, and correctdata leaves it unscaled.
	 */
	static final float MAXLIMIT=1000000000;
	
	ProgressDialog pDialog = null;
	
	String ProcessData = "";
}
