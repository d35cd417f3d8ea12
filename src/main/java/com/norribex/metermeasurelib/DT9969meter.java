/*
 * Shows live readings from a meter, plots them, speaks them, sounds an alarm and records them to a
 * database. A background read task pulls bytes from SearchDevice.btSocket, finds each packet by
 * its header and wraps it in a DT9969protocal. A second task then runs updatePanel on the UI
 * thread, which refreshes the display, graph and alarm and stores the latest reading in
 * strcurdata, strcurfun and strcurunit. Voice and recording share a one-second Timer whose
 * messages go to handler; it speaks that reading and, while recording, samples it into the summary
 * and the database. In tap mode each button press stores one sample instead.
 */
package com.norribex.metermeasurelib;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TableRow;
import android.widget.TextView;

import cem.meterbox.MeterboxGraph;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.meterprotocallib.protocal.DT9969protocal;
import com.norribex.metersettinglib.activity.MeterSettinglibActivity;
import com.norribex.metersettinglib.entity.MeterSetting;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * As a TabActivity it gets the Summary and Graph tabs from getTabHost, and as the tab listener it
 * swaps their icons. The read task sets flag_reading, flag_tap and dt9969protocal from its own
 * thread.
 */
public class DT9969meter extends TabActivity implements TabHost.OnTabChangeListener{
	private Button btn_hold,btn_record,btn_voice;
	private TextView recordtime;
	ImageView metersetbt,timeimg,sleepimg,alarmimg,cloudimg,tapmode;
	private DT9969protocal dt9969protocal;
	/**
	 * Set true by the read task whenever bytes arrive, and cleared by each timer tick while
	 * recording and by each tap sample. So it means a packet came in since the last tick or tap.
	 * record and taprecord do nothing while it is false, and the recording timeout counts ticks in
	 * which it stays false.
	 */
	private boolean flag_reading = false;
	/**
	 * Function in force when recording began or the last tap group opened. updatePanel calls
	 * stoprec whenever the meter's function differs from it, so while it is still empty every
	 * packet just resets the record controls.
	 */
	private String strpretime = "",strprefun = "";	
	/**
	 * timecount is the recording's elapsed seconds shown in recordtime; waittime counts
	 * consecutive ticks without a new packet.
	 */
	private int timecount = 0,waittime = 0;
	private boolean flag_isrecord = false;
	private boolean flag_ishold = false;
	private boolean flag_isvoice = false;
	/**
	 * True when the next tap sample must open a new log group. Stopping, stopRec, a function
	 * change and reaching maxsamples all set it again.
	 */
	private boolean flag_firsttap = true;
	private ImageView lightimg,lightimg1;
	/**
	 * One Timer serves both voice and recording: whichever starts first creates it, and it is
	 * cancelled only once both are off.
	 */
	private Timer timer = null;
	/**
	 * samptime counts ticks since the last recorded sample; samprate is the number of ticks
	 * between samples.
	 */
	private int samptime = 0;
	private int samprate = 1;
	private float alarmdata = 5;
	private int voicerate = 5;
	private int maxsamples = 20000;
	private boolean flag_istimerec = false,flag_issleep = false,flag_isalarm = false,flag_isupload = false;
	private int flag_isrecupload = 0;//1: cloud, -1: client
	private boolean flag_istaprec = false;
	private boolean flag_isshake = false;
	private String strsettimerec = "";
	private boolean flag_tap = false;
	
	private boolean flag_voice =false;
	private int voicetime = 0;
	
	/**
	 * Created on the first alarm and stopped and released as soon as the reading falls back below
	 * the threshold or the alarm is switched off.
	 */
	private MediaPlayer alarmwav = null;
	/**
	 * Latest reading as text: "OL" for any value ending in OL, otherwise the meter's digits, and
	 * empty before the first packet.
	 */
	private String strcurdata = "";
	private int recsamples = 0;
	/**
	 * The starting values lie far outside normal readings, so the first sample replaces both.
	 * initialSummary restores them for each new recording or tap group.
	 */
	private float recmaxdata = -1e9f,recmindata = 1e9f;
	private String strmaxdata = "",strmindata = "";
	private String strmaxunit = "" ,strminunit = "";
	/**
	 * Sum of the scaled samples; updateSummary divides it by recsamples for the average.
	 */
	private double recsumdata = 0.0; 
	private String strsttime = "";
	private String strmaxtime = "",strmintime  = "";
	/**
	 * Graph model fed by updatePanel with one point per packet, using pointnum as the x value.
	 */
	MeterboxGraph mbg = new MeterboxGraph();
	private int pointnum = 0;
	XYMultipleSeriesRenderer mRenderer = null;
	XYSeriesRenderer mCurrentRenderer = null;
	private TextView txt_datavalue,txt_signauto,txt_signmaxmin,txt_signpeak,txt_signhold,txt_signunit,txt_signrel;
	private TextView txt_samples,txt_sttime,txt_samprate,txt_maxdata,txt_mindata,txt_avgdata,txt_alarmdata;
	
	private TextToSpeech mSpeech=null;
	/**
	 * measure database 
	 * insert to db
	 *
	 */
	MeterboxDBHelper meterdb = new  MeterboxDBHelper(this);
	DBHelperLogInfo loginfo = new DBHelperLogInfo();
	String username = "",projectname = "";
	/**
	 * One more than the highest log group already stored, set when a recording or tap group
	 * starts; every data row written carries it through loginfo.
	 */
	int groupnum ;
	String strcurfun = "",strcurunit = "",strrecdata = "",curdatetime = "";
	MeterSetting metersetting;
	
	ShakeListener mShaker;
	
	private String rtstrfun;
	
	SensorManager sensormanager = null;
	boolean flag_portrait = true,flag_leftland = false,flag_rightland = false;
	LinearLayout layout_changescreen,layout_meterscreen;
	/**
	 * Nine backgrounds: indices 0 to 7 are the user's choices, cycled by shaking, and index 8 is
	 * shown only while the alarm is active.
	 */
	Drawable screendr[] = new Drawable[9];
	int screenindex = 0;
	boolean flag_screen = false;
	RelativeLayout layout_tabhost;
	private TableRow tableRowbtn1;
	
	/**
	 * Stays false until the first packet's updatePanel, then selects the larger digit size in
	 * landscape layouts.
	 */
	boolean flag_largesize = false;
	
	/**
	 * In handler, its sign decides what numeric value an OL reading is recorded as.
	 */
	private double m_sourcedata = 0.0;
	
	//Resources
	private Resources res_string;
	
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);  

		 setContentView(R.layout.dt9969meter);
		 
		 res_string = this.getResources();
		 
		 lightimg  = (ImageView)findViewById(R.id.imagelight);
		 lightimg1  = (ImageView)findViewById(R.id.imagelight1);
		 recordtime = (TextView) findViewById(R.id.recordtime);
		 txt_datavalue = (TextView) findViewById(R.id.dt99sdatavalue);
		 txt_signauto  = (TextView) findViewById(R.id.dt99sauto);
		 txt_signmaxmin  = (TextView) findViewById(R.id.dt99smaxmin);
		 txt_signpeak  = (TextView) findViewById(R.id.dt99speak);
		 txt_signhold  = (TextView) findViewById(R.id.dt99shold);
		 txt_signunit  = (TextView) findViewById(R.id.dt99sunit);
		 txt_signrel  = (TextView) findViewById(R.id.dt99srel);
		 alarmimg  = (ImageView) findViewById(R.id.alarmimg);
		 timeimg  = (ImageView) findViewById(R.id.timeimg);
		 sleepimg  = (ImageView) findViewById(R.id.sleepimg);
		 cloudimg  = (ImageView) findViewById(R.id.uploadimg);
		 
		 tapmode  = (ImageView) findViewById(R.id.tapmode);
		 
		 metersetbt = (ImageView)findViewById(R.id.metersetbtn);
		 metersetbt.setVisibility(View.VISIBLE);
		 // Blanks every reading field so nothing stale shows before the first packet.
		 InitalPanel();
		 
		 tableRowbtn1 = (TableRow)findViewById(R.id.tableRowbtn1);
		 btn_hold = (Button)findViewById(R.id.btn_hold);
		 btn_record = (Button)findViewById(R.id.btn_record);
		 btn_voice = (Button)findViewById(R.id.btn_voice);
		 btn_hold.setOnClickListener(new onHold());
		 btn_record.setOnClickListener(new onRecord());
		 btn_voice.setOnClickListener(new onVoice());

		 tabHost = (TabHost)findViewById(android.R.id.tabhost); // 取得TabHost對象  
		 tabWidget = (TabWidget)findViewById(android.R.id.tabs);
	     tabHost.setOnTabChangedListener(this);
	     
		 // Tabs are added in this order with ids "1" and "2". onTabChanged parses these ids as
		 // integers, so they must stay numeric.
		 createSummaryTab();
	     createGraphTab();
	     tabHost.setCurrentTab(0);
	     

	     txt_samples = (TextView)findViewById(R.id.reccountdata);
	     txt_sttime = (TextView)findViewById(R.id.sttimedata);
	     txt_samprate = (TextView)findViewById(R.id.sprateata);
	     txt_maxdata = (TextView)findViewById(R.id.recmaxdata);
	     txt_mindata = (TextView)findViewById(R.id.recmindata);
	     txt_avgdata = (TextView)findViewById(R.id.recavgdata);
	     txt_alarmdata = (TextView)findViewById(R.id.recalarmdata);
	     // This must follow the lookups above, because it writes to these summary views.
	     initialSummary();
		
		 layout_changescreen = (LinearLayout)findViewById(R.id.meterscreen);
		 layout_meterscreen = (LinearLayout)findViewById(R.id.layout_meterscreen);
		 
		 layout_tabhost = (RelativeLayout)findViewById(R.id.layout_tabhost);
		 
		 sensormanager = (SensorManager) getSystemService(SENSOR_SERVICE);
		 screendr[0] = getResources().getDrawable(R.drawable.screendarkgrey);
		 screendr[1] = getResources().getDrawable(R.drawable.meterscreen);
		 screendr[2] = getResources().getDrawable(R.drawable.screendarkblue);
		 screendr[3] = getResources().getDrawable(R.drawable.screenblue);
		 screendr[4] = getResources().getDrawable(R.drawable.screendarkpurple);
		 screendr[5] = getResources().getDrawable(R.drawable.screenpurple);
		 screendr[6] = getResources().getDrawable(R.drawable.screendarkyellow);
		 screendr[7] = getResources().getDrawable(R.drawable.screenyellow);
		 screendr[8] = getResources().getDrawable(R.drawable.screenred);
		 // Starts with white text to match the dark first background; updateScreenback corrects it
		 // once the saved colour index is loaded.
		 updateColor(Color.WHITE);
		 
		 
		 /**
		  * set orientation listener
		  */
		 mShaker = new ShakeListener(this);
	     mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {
	    	 
	    	 public void onVerticalScreen(){
	    		 WindowManager windowManager = getWindowManager();
		    		Display display = windowManager.getDefaultDisplay();
		    		int screenWidth = display.getWidth();
		    		int screenHeight = display.getHeight();
		    		// Portrait is requested only when the display is currently wider than tall, so
		    		// repeated events in portrait change nothing before updateLand runs.
		    		if(screenWidth > screenHeight)
		    			DT9969meter.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		    		
		    		flag_portrait = true;
		    		flag_leftland = false;
		    		flag_rightland = false;
		    		updateLand();
	    	 }
	    	 		
	    	public void onLeftlandScreen(){
	    		WindowManager windowManager = getWindowManager();
	    		Display display = windowManager.getDefaultDisplay();
	    		int screenWidth = display.getWidth();
	    		int screenHeight = display.getHeight();
	    		if(screenWidth < screenHeight)
	    			DT9969meter.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
	    		
	    		flag_leftland = true;
	    		flag_portrait = false;
	    		flag_rightland = false;
	    		updateLand();
	    	}
	    	
	    	public void onRightlandScreen(){
	    		WindowManager windowManager = getWindowManager();
	    		Display display = windowManager.getDefaultDisplay();
	    		int screenWidth = display.getWidth();
	    		int screenHeight = display.getHeight();
	    		if(screenWidth < screenHeight)
	    			DT9969meter.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	    		
	    		flag_leftland = false;
	    		flag_portrait = false;
	    		flag_rightland = true;
	    		updateLand();
	    	}
	    	
	        // A shake changes the colour only when the screen-switch setting is on. The index
	        // wraps from 7 to 0, so the alarm background at 8 is never chosen this way.
	        public void onShake() { 			        	
	        	if(flag_isshake){
					screenindex++;
					if(screenindex == 8)
						screenindex = 0;
				
					updateScreenback();
				}
	        }
			
		});
	     
	     // The voice button stays disabled until the speech engine reports success and accepts
	     // English; a missing or unsupported language leaves it off.
	     btn_voice.setEnabled(false);
	     mSpeech = new TextToSpeech(this,new TextToSpeech.OnInitListener() {
	    	 
	    	 	public void onInit(int status) {
	    	 		if (status == TextToSpeech.SUCCESS) {
	    	 			if(mSpeech != null){
	    	 			int result =  mSpeech.setLanguage(Locale.ENGLISH);
	    	 			   if(result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED){
	    	 			        Log.e("lanageTag", "not use");
	    	 			   }else{
	    	 				  btn_voice.setEnabled(true);
	    	 			   }
	    	 		    }
	    	 		} 
				}
			});
	     metersetting = new MeterSetting(getApplicationContext());
	     // Must run after metersetting exists; it loads the sample rate, limits, alarm and the
	     // saved colour index used next.
	     getSetinfo();
	     
	     updateScreenback();
	     
	     tapmode.setOnClickListener(new stopRec());
	     metersetbt.setOnClickListener(new onMeasureSetup());
	     
	     // Started last, once views and settings exist. The thread pool executor lets this endless
	     // loop run beside the ReleasePacketTask instances it launches, which a serial executor
	     // would hold behind it.
	     new DT9969ReadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	 }
	 
	 private void clickrecord()
	 {
		 // The button's own text holds the record state. In tap mode the text is never changed, so
		 // every press takes one sample through taprecord.
		 if(btn_record.getText().equals(res_string.getString(R.string.btntxt_record))){
			if(flag_istaprec || flag_tap){//taper record
				taprecord();
			}else
				record();
		 }else{
			 stoprec();
			 flag_firsttap = true;
		 }
	 }
	 
	 private void clickvoice()
	 {
		 if(btn_voice.getText().equals(res_string.getString(R.string.btntxt_voice))){
			 startvoice();
		 }else{			 
			 stopvoice();
		 }
		 
	 }
	 
	 private void clickhold()
	 {
		 // Hold only freezes the displayed fields. updatePanel still updates strcurdata, the graph
		 // and the alarm, so recording goes on during hold.
		 if(btn_hold.getText().equals(res_string.getString(R.string.btntxt_hold))){
			 flag_ishold = true;
			 txt_signhold.setText(res_string.getString(R.string.btntxt_hold));
			 btn_hold.setText(res_string.getString(R.string.btntxt_unhold));
			 
		}else{
			
			txt_signhold.setText("");
			btn_hold.setText(res_string.getString(R.string.btntxt_hold));
			flag_ishold = false;
		}
	 }
	 
	private void startvoice()
	{
		getSetinfo();
		btn_voice.setText(res_string.getString(R.string.btntxt_unvoice));
		flag_voice = true;
		if(timer == null){
			// Starting at -1 delays the first speech by one tick: -1 % (voicerate+2) is not 0 and
			// becomes 0 on the next tick. If the timer already runs for recording, 0 speaks on the
			// next tick.
			voicetime = -1;
			timer = new Timer(true);
			TimerTask task = new TimerTask(){
				public void run(){
					Message message = new Message();
			        message.what = 1;
			        handler.sendMessage(message);
			}
		};
		timer.schedule(task, 0,1000);
		}else 
			voicetime = 0;
	}
	
	private void stopvoice()
	{
		btn_voice.setText(res_string.getString(R.string.btntxt_voice));
		flag_voice = false;
		
		// The timer keeps running if a recording still needs its ticks.
		if(!flag_isrecord)
		{
		if(timer != null){
			timer.cancel();
			timer =null;
		}
		}
	
	}
	

	/**
	 * A value with digits after its point is spoken digit by digit, for example "12.34" becomes
	 * "12point3 4 ". "OL", values without a point and empty text are passed as they are; empty
	 * text also queues the no-data message first.
	 */
	private void spreakData()
	{
		 if(strcurdata.equals(""))
			 mSpeech.speak(res_string.getString(R.string.nodata), TextToSpeech.QUEUE_ADD, null);
		 if(!strcurdata.equals("OL")){
	        	 
	        	 int n =strcurdata.indexOf(".");
	        		 
	        		 if(n >= 0 && n<strcurdata.length()-1){
	        			 String prestr = strcurdata.substring(0, n);
	        		 
	        			 Log.e("prestr==================",prestr);
	        			 String strdata = prestr + "point";
	        			 for(int i = n+1;i<strcurdata.length();i++){
	        				 String str = strcurdata.substring(i, i+1);
	        				 str = str + " ";
	        				 strdata += str;	        			 
	        			 }
	        			 
	        			 mSpeech.speak(strdata, TextToSpeech.QUEUE_ADD, null);
	        		}
	        		 else
	        			 mSpeech.speak(strcurdata, TextToSpeech.QUEUE_ADD, null);
        	 }
        	 else
        		 mSpeech.speak(strcurdata, TextToSpeech.QUEUE_ADD, null);
	 }
	
	private void taprecord()
	{
		 
		 // A sample is taken only if a packet arrived since the last tap. A new log group opens on
		 // the first tap, after a function change or once maxsamples samples are stored.
		 if(flag_reading){
		 if(flag_firsttap||!strcurfun.equals(strprefun) || recsamples >= maxsamples){
			tapmode.setVisibility(View.VISIBLE);
			metersetbt.setVisibility(View.GONE);
		
			/**
			 * insert loginfo to database
			 */
			flag_firsttap = false;
			
			getSetinfo();
			
			/**
			 * reset strprefun as current fun;
			 */
			 strprefun = dt9969protocal.GetFun();
		 
			 initialSummary();
			long dateTaken = System.currentTimeMillis();
	
			if (dateTaken != 0) {
				String datetime = DateFormat.format("MM/dd/yy kk:mm:ss", dateTaken).toString();
				strsttime = datetime;
			    
			}
			
			// The new group number is the highest stored group plus one. Tap groups are always
			// logged with flag 1 and a sample rate of "----".
			groupnum = meterdb.getMaxLogGroup();
			groupnum += 1;
			
			username = (this.getSharedPreferences("Meterbox_default", Context.MODE_PRIVATE)).getString("CURRENTNAME", "");
			loginfo.setProjectName(projectname); //project name
			loginfo.setUserName(username); //cloud
			loginfo.setFlag(1);//client
			loginfo.setMeterTpype("DT-9969,Multimeter");
			loginfo.setMeterID(SearchDevice.meterID);
			loginfo.setGroupNum(groupnum);
			loginfo.setSampleRate("----");
			loginfo.setAlarmData(alarmdata);
			loginfo.setRemarks("");
			
			meterdb.insertMultimeterLog(loginfo);
		}
		// The sample is stored only if the function still matches the group's; otherwise the next
		// tap opens a new group.
		if(strcurfun.equals(strprefun)){
											
			flag_reading = false;
			
			recsamples += 1;
				
			String strdata = strcurdata;
			float data;
			// OL is stored as MAXLIMIT, which correctdata leaves unscaled, so it becomes the
			// maximum and updateSummary shows no average.
			if(strdata.equals("OL")){
				data = MAXLIMIT;
			}
			else{
				Float CType = new Float(strdata);
				data = CType.floatValue();
			}    
        	data = correctdata(data,strcurunit);
        	
        	long dateTaken = System.currentTimeMillis();
        	String datetime = "";
        	if (dateTaken != 0) {
				 datetime = DateFormat.format("kk:mm:ss", dateTaken).toString();
			     curdatetime = DateFormat.format("yyyy-MM-dd kk:mm:ss", dateTaken).toString();
			  
			}
        	//max/min data
        	if(recmaxdata < data){
    			 recmaxdata = data;
    			 strmaxdata = strcurdata;
    			 strmaxunit = strcurunit;
    			 strmaxtime = datetime;
    		}
        	if(recmindata > data){
        		recmindata = data;
   			 	strmindata = strcurdata;
   			 	strminunit = strcurunit;
   			 	strmintime = datetime;
        	}
        	recsumdata += data;
			//updatesummary
        	updateSummary();
			if(strcurdata.equals("OL"))
				strrecdata = strcurdata;
			else{
			//one double to db
      			double d = correctdata(data,strcurunit);
      			// Double.toString(data) widens the float first. For example 0.1f gives
      			// "0.10000000149011612", which is cut to "0.10000".
      			String strtemp = Double.toString(data);
      			BigDecimal bg = new BigDecimal(strtemp);
      			strrecdata = bg.toPlainString();
    			if(strrecdata.length()> 7) 
    				strrecdata = strrecdata.substring(0, Math.max(7, strrecdata.indexOf('.') < 0 ? strrecdata.length() : strrecdata.indexOf('.')));
    			}
		  
			// The row is written on its own thread so the click handler does not wait on the
			// database. The thread reads the shared fields when it runs.
			Thread insertdbTread = new Thread(){
				public void run(){
					//inserts into database
					meterdb.insertMultimeterData(strcurfun, strrecdata, strcurunit, curdatetime, username, loginfo.getGroupNum(),flag_isrecupload);	
				}
			};
			insertdbTread.start();
			
			// After the last allowed sample, the next tap starts a fresh group.
			if(recsamples>=maxsamples){
				flag_firsttap = true;
			}
	
		 }
		else{
			
			flag_firsttap = true;
		}
		 }
	}
	
	private void record()
	{
		
		// Recording starts only if a packet arrived since the last tick; otherwise the press does
		// nothing and the button keeps its Record text.
		if(flag_reading){
			metersetbt.setVisibility(View.GONE);
			getSetinfo();
			btn_record.setText(res_string.getString(R.string.btntxt_stop));
			flag_isrecord = true;
			lightimg.setVisibility(View.VISIBLE);
			lightimg1.setVisibility(View.GONE);
			recordtime.setVisibility(View.VISIBLE);
			// The current function is stored so a later function change in updatePanel ends this
			// recording.
			strprefun = dt9969protocal.GetFun();
			
			timecount = 0;
			samptime = 0;
			recordtime.setText("00:00:00");
		 
			initialSummary();

			long dateTaken = System.currentTimeMillis();
	
			if (dateTaken != 0) {
				String datetime = DateFormat.format("MM/dd/yy kk:mm:ss", dateTaken).toString();
				strsttime = datetime;
			    
			}
			

			groupnum = meterdb.getMaxLogGroup();
			groupnum += 1;
			username =
				getSharedPreferences("Meterbox_default", Context.MODE_PRIVATE).getString("CURRENTNAME", "");

			loginfo.setProjectName(projectname); //project name
			loginfo.setUserName(username);
			// Flag 0 is used only when a user name is stored and cloud upload is on; every row of
			// this recording then carries flag_isrecupload.
			if(!username.equals("") && flag_isupload){	
				loginfo.setFlag(0);//cloud
			}
			else{
				loginfo.setFlag(1);//client
			}
			if(flag_isupload){
				flag_isrecupload = 1;
			}
			else{
				flag_isrecupload = -1;
			}
			loginfo.setMeterTpype("DT-9969,Multimeter");
			loginfo.setMeterID(SearchDevice.meterID);
			loginfo.setGroupNum(groupnum);
			
			loginfo.setSampleRate(samprate+"");
			loginfo.setAlarmData(alarmdata);
			loginfo.setRemarks("");
			
			meterdb.insertMultimeterLog(loginfo);
			// If voice already runs the timer, recording reuses it. samptime is already 0, so the
			// next tick takes the first sample.
			if(timer == null){
			timer = new Timer(true);
			TimerTask task = new TimerTask(){
				public void run(){
					Message message = new Message();
			        message.what = 1;
			        handler.sendMessage(message);
			}
		};
		timer.schedule(task, 0,1000);
		}
		
  }
		
	}

	
	private void stoprec()
	{
		btn_record.setText(res_string.getString(R.string.btntxt_record));
		flag_isrecord = false;
		lightimg.setVisibility(View.INVISIBLE);
		lightimg1.setVisibility(View.INVISIBLE);
		recordtime.setVisibility(View.INVISIBLE);
		metersetbt.setVisibility(View.VISIBLE);
		
		// The timer is kept if voice still needs it.
		if(!flag_voice&&timer != null){
			timer.cancel();
			timer =null;
		}
	}	

	private void getSetinfo()
	{
	
		projectname = metersetting.getProjectName();	 
		String str = metersetting.getSampleRate();
		// All settings are read again on every call, so changes made in the settings screen apply
		// at the next record, tap group or voice start.
		samprate = Integer.parseInt(str);
		
		str = metersetting.getSamplePoints();
		maxsamples = Integer.parseInt(str);		

		Float alarmValue = Float.valueOf(metersetting.getAlarmValue()).floatValue();
		alarmdata = alarmValue;

		str = metersetting.getVoiceInterval();
		voicerate = Integer.parseInt(str);
		
		flag_isalarm = metersetting.getAlarmSwitch();
		
		flag_issleep = metersetting.getAllowSleep();
		
		flag_istaprec = metersetting.getTapKeyword();
		
		flag_isupload = metersetting.getUploadCloud();
		
		flag_istimerec = metersetting.getBoolStartTime();// timer
		flag_isshake = metersetting.getScreenSwitch();
		
		//turn color 
		String screencolor = metersetting.getScreenColor();
		// An empty colour setting means the first background.
		if(screencolor.equals(""))
			screenindex = 0;
		else{
			screenindex = Integer.parseInt(screencolor);			
		}
		strsettimerec = metersetting.getStartTime();
		
        updateStatus();		
		
	}
	
	private void updateStatus()
	{
		if(flag_isalarm){//open	
			alarmimg.setVisibility(View.VISIBLE);		
		}
		else{
			alarmimg.setVisibility(View.GONE);			
		}
		if(flag_istimerec){
			timeimg.setVisibility(View.VISIBLE);
		}
		else{
			timeimg.setVisibility(View.GONE);
		}
		// When sleep is allowed the screen may turn off; otherwise FLAG_KEEP_SCREEN_ON keeps it
		// lit while readings arrive.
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
		if(flag_isupload){
			cloudimg.setVisibility(View.VISIBLE);
		}
		else{
			cloudimg.setVisibility(View.GONE);
		}
		
	}
	
	private void updateScreenback(){
		layout_changescreen.setBackgroundDrawable(screendr[screenindex]);
		layout_changescreen.invalidate();
		// Even indices get white text and odd ones black. The index is saved so the colour
		// survives a restart.
		if(screenindex%2 == 0)
			updateColor(Color.WHITE);
		else
			updateColor(Color.BLACK);
		
		metersetting.setScreenColor(screenindex+"");
	}
	
	private void updatePanel()
	{

		// Any exception ends the update silently, for example a reading that new Float cannot
		// parse. Fields already set keep their new values, while the graph point and alarm check
		// for that packet are skipped.
		try
		{
		if(!flag_ishold){
			/**
			 * clear text whenever change function /hold 
			 */
			flag_largesize = false;
			// The fields are blanked and refilled on every packet, so a sign that turns off does
			// not linger.
			InitalPanel();
			flag_largesize = true;
			Log.e("String unit", "STRING UNIT" + dt9969protocal.GetUnit());
			txt_signunit.setText(dt9969protocal.GetUnit());
			txt_datavalue.setText(dt9969protocal.GetDatavalue());
			txt_signauto.setText(dt9969protocal.GetAutosign());
			txt_signmaxmin.setText(dt9969protocal.GetMaxsign() + "" + dt9969protocal.GetMinsign());

			txt_signpeak.setText(dt9969protocal.GetPeaksign());
			txt_signhold.setText(dt9969protocal.GetHoldsign());
			
		}

		// Any value ending in OL is stored as plain "OL", which the parsing and recording code
		// test for.
		strcurdata = dt9969protocal.GetDatavalue().endsWith("OL") ? "OL" : dt9969protocal.GetDatavalue();
		strcurfun = dt9969protocal.GetFun();
		strcurunit = dt9969protocal.GetUnit();
		rtstrfun = dt9969protocal.GetFun();
			
		// A function change ends any recording, so one log group never mixes functions.
		if(!strprefun.equals(dt9969protocal.GetFun()))
			stoprec();
			
		float data = 0f;
		String strdata = strcurdata;
		
		
		if(strdata.equals("OL")){
			data = MAXLIMIT;
		}
		else{
			Float CType = new Float(strdata);
			data = CType.floatValue();
		}
		long dateTaken = System.currentTimeMillis(); //时间获取
		String datetime = DateFormat.format("MM/dd/yy kk:mm:ss", dateTaken).toString();
		
		String datetimeh = DateFormat.format("kk:mm:ss", dateTaken).toString();
		
		// A timed recording starts only if a packet arrives in the same second as the set start
		// time, because the match is checked here per packet.
		if(!flag_isrecord && flag_istimerec && datetimeh.equals(strsettimerec)){
			record();
		}
		
		// Scaling to base units lets graph points and the alarm compare values across ranges, for
		// example 1.5 in kilohms becomes 1500.
		data = correctdata(data,strcurunit);
		mbg.add(pointnum++, data, datetime, dt9969protocal.GetFun(),dt9969protocal.GetUnit(),strcurdata);
		mChartView.repaint();
		
		updateLand();
		
		if(flag_isalarm){
			float absdata = data;
			// A positive threshold is compared with the magnitude, so with 5 a reading of -6
			// alarms. A threshold of 0 or less compares the signed value, so with -2 a reading of
			// -3 does not alarm but 0 does.
			if(alarmdata > 0f) //如果报警数据输入值为正时,输入值为绝对值.
				absdata = Math.abs(data);
			if(absdata >= alarmdata){
				//warnning
				if(alarmwav == null)
					alarmwav = MediaPlayer.create(this, R.raw.alarm);
				if(!alarmwav.isPlaying())
					alarmwav.start();
				// The red background replaces the chosen one while the alarm lasts and is swapped
				// back only if it is still showing.
				layout_changescreen.setBackgroundDrawable(screendr[8]);
			}
			else{
				if(alarmwav != null){
					alarmwav.stop();
					alarmwav.release();
					alarmwav = null;
				}
				if(layout_changescreen.getBackground().equals(screendr[8])){
					layout_changescreen.setBackgroundDrawable(screendr[screenindex]);
				}
			}
		}
		else{
			if(alarmwav != null){
				alarmwav.stop();
				alarmwav.release();
				alarmwav = null;
			}
			if(layout_changescreen.getBackground().equals(screendr[8])){
				layout_changescreen.setBackgroundDrawable(screendr[screenindex]);
			}
			
		}
		}
		catch(Exception e){
		}
			
	}
	
	/**
	 * land show large size 
	 */
	void updateLand()
	{
		WindowManager windowManager = getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		// Layout follows the display's actual shape and the last orientation event. In landscape,
		// right-land and no-event both hide the tabs and enlarge the digits, while left-land hides
		// the meter and shows the tabs with larger chart labels.
		if(screenWidth > screenHeight)
		{
			if(flag_rightland){
				//hide image and button
				tableRowbtn1.setVisibility(View.VISIBLE);
				layout_meterscreen.setVisibility(View.VISIBLE);
				
				layout_tabhost.setVisibility(View.GONE);
				txt_datavalue.setTextScaleX(1.2f);
				if(flag_largesize){
					// The largest digits get a matching fixed view height, 187 with size 110 and
					// 124 with size 73, so the text is not clipped.
					txt_datavalue.setTextSize(110);
					txt_datavalue.setTextScaleX(1.0f);
					ViewGroup.LayoutParams parms = txt_datavalue.getLayoutParams();
					parms.height = 187;
					txt_datavalue.setLayoutParams(parms);

				}
				else{
					txt_datavalue.setTextSize(73);
					ViewGroup.LayoutParams parms = txt_datavalue.getLayoutParams();
					parms.height = 124;
					txt_datavalue.setLayoutParams(parms);					
				}
				
				txt_datavalue.invalidate();
			}
		}
		
		// Portrait shows everything and restores the chart margins and label size set in
		// createGraphTab.
		if(screenWidth < screenHeight)//height>width
		{
			tableRowbtn1.setVisibility(View.VISIBLE);
			layout_meterscreen.setVisibility(View.VISIBLE);
			layout_tabhost.setVisibility(View.VISIBLE);
			txt_datavalue.setTextScaleX(1.0f);
			if(flag_largesize){
				txt_datavalue.setTextSize(73);
				ViewGroup.LayoutParams parms = txt_datavalue.getLayoutParams();
				parms.height = 124;
				txt_datavalue.setLayoutParams(parms);
			}
			
			if(mRenderer != null){
				mRenderer.setMargins(new int[] { 0, 60, 0, 0 });
				mRenderer.setLabelsTextSize(10);
			}
			txt_datavalue.invalidate();
			
			int meterscreenheight = layout_meterscreen.getHeight();

			int imageheight = screenHeight - meterscreenheight - 100;
			int imagewidth = imageheight*480/300;
		}
		
		if(screenWidth > screenHeight)//width > height
		{
			if(!flag_rightland && !flag_leftland){
				//hide image and button
				tableRowbtn1.setVisibility(View.VISIBLE);
				layout_meterscreen.setVisibility(View.VISIBLE);
				
				layout_tabhost.setVisibility(View.GONE);
				txt_datavalue.setTextScaleX(1.2f);
				if(flag_largesize){
					txt_datavalue.setTextSize(110);
					txt_datavalue.setTextScaleX(1.0f);
					ViewGroup.LayoutParams parms = txt_datavalue.getLayoutParams();
					parms.height = 187;
					txt_datavalue.setLayoutParams(parms);

				}
				else{
					txt_datavalue.setTextSize(73);
					ViewGroup.LayoutParams parms = txt_datavalue.getLayoutParams();
					parms.height = 124;
					txt_datavalue.setLayoutParams(parms);					
				}
				
				txt_datavalue.invalidate();
			
			}
			
			if(flag_leftland){
				layout_meterscreen.setVisibility(View.GONE);
				
				layout_tabhost.setVisibility(View.VISIBLE);
				if(mRenderer != null){
					mRenderer.setMargins(new int[] { 0, 80, 0, 0 });
					mRenderer.setLabelsTextSize(15);
				}
				txt_datavalue.invalidate();
			}
		}
	}
	
	
	private void updateColor(int backcolor)
	{
		
		recordtime.setTextColor(backcolor);
		txt_datavalue.setTextColor(backcolor);
		txt_signauto.setTextColor(backcolor);
		txt_signmaxmin.setTextColor(backcolor);
		txt_signpeak.setTextColor(backcolor);
		txt_signhold.setTextColor(backcolor);
		txt_signunit.setTextColor(backcolor);
		txt_signrel.setTextColor(backcolor);
	}
	
	private void updateSummary()
	{

		txt_samples.setText(recsamples + "");//count summary.
		txt_sttime.setText(strsttime);
		// In tap mode the rate shows "----", since samples follow presses rather than the timer.
		if(!flag_istaprec &&!flag_tap)
			txt_samprate.setText(samprate + "S");
		if((flag_istaprec || flag_tap) && btn_record.getText().equals(res_string.getString(R.string.btntxt_record)))
			txt_samprate.setText("----");
		txt_maxdata.setText(strmaxdata + strmaxunit+ "@"+strmaxtime);
		txt_mindata.setText(strmindata + strminunit+ "@"+strmintime);
		String stravg;
		// An OL extreme stands for MAXLIMIT or a sign value, so no average is shown. Otherwise the
		// average goes through correctdatastr with the unit of the maximum, for example 2500000
		// with a kilohm maximum unit shows as "2.5" plus the megohm prefix and symbol.
		if(strmaxdata.equals("OL") || strmindata.equals("OL"))
			stravg = "-----";
		else
			stravg = correctdatastr(recsumdata/recsamples,strmaxunit);		
		txt_avgdata.setText(stravg);
		txt_alarmdata.setText(alarmdata+"");
	}
	
	private void InitalPanel()
	{
		 txt_datavalue.setText("");
		 txt_signhold.setText("");
		 txt_signauto.setText("");
		 txt_signmaxmin.setText("");
		 txt_signpeak.setText("");
		 txt_signunit.setText("");
		 txt_signrel.setText("");
		 rtstrfun = "";
	}
	
	private void initialSummary()
	{
		recsamples = 0;
		 recmaxdata = -1e9f;
		 recmindata = 1e9f;
		  recsumdata = 0.0d;
		  txt_samples.setText("");
		  txt_sttime.setText("");
		  txt_samprate.setText("");
		  txt_maxdata.setText("");
		  txt_mindata.setText("");
		  txt_avgdata.setText("");
		  txt_alarmdata.setText("");
		 
	}
	
	/**
	 * Runs until flag_read is cleared in onKeyDown. Each read appends to databuf, and once 100
	 * bytes have gathered it scans them for a packet start.
	 */
	public class DT9969ReadTask extends AsyncTask<String,Integer,String>{
		
		public DT9969ReadTask()
		{
			super();
		}
		
		protected String doInBackground(String... params){
			String str="";
			int i;
			int receivenum = 0;
			// The 150-slot buffers let a 50-value packet be copied from any start index below 100,
			// and let the header test read two slots past index 99.
			byte databuf[] = new byte[150];
			int tempintbuf[] = new int[150];
			int dataintbuf[] = new int[50]; 
			for(i = 0;i < 150;i++){
				databuf[i] = 0;
				tempintbuf[i] = 0;
				if(i < 50)
					dataintbuf[i] = 0;
			}
			// Cleared only by onKeyDown, which ends this loop after its current pass.
			flag_read = true;
					
			while(flag_read ){				
				try{
					byte[] temp = new byte[150];
					// reads no more than the buffer has room for
					int len = SearchDevice.btSocket.getInputStream().read(temp, 0, databuf.length - receivenum);
					Log.e("BUFLEN", String.valueOf(len));
					// Any bytes count as new data for the timeout and tap checks, even before a
					// full packet is found.
					if(len > 0){
						flag_reading = true;				
						flag_tap = false;
									
					}
					if(len > 0){                
						System.arraycopy(temp, 0, databuf, receivenum, len);				
						receivenum += len;
						// Only the first 100 bytes are scanned. The count restarts at 0 whether or
						// not a header is found, so the next read fills the buffer from the start.
						if(receivenum >= 100){
							receivenum = 0;
							for(i = 0;i < 100;i++){
								// Adding 256 and taking the remainder turns signed bytes into
								// 0..255, for example -16 becomes 240.
								tempintbuf[i] = (databuf[i]+256)%256;
							}
							//look for the packet header F0 AA 55
							for(i = 0;i < 100;i++){
								if(tempintbuf[i] == 240 && (tempintbuf[i+1] == 170 && tempintbuf[i+2] == 85)){
									Log.e("BUFdata", String.valueOf(i));
									// The 50 values from the header onward are handed to a new
									// DT9969protocal, which replaces the shared field read by
									// updatePanel and handler.
									System.arraycopy(tempintbuf, i, dataintbuf, 0, dataintbuf.length);									
									dt9969protocal = new DT9969protocal(dataintbuf);								
									
										// The buffers are cleared after a packet so old bytes
										// cannot match a header on a later pass.
										for(int j = 0;j < 150;j++){
											databuf[j] = 0;
											tempintbuf[j] = 0;
											if(j < 50)
												dataintbuf[j] = 0;
										}		
										// Decoding is passed to a separate task so this loop can
										// return to reading.
										ReleasePacketTask releasepacket = new ReleasePacketTask();
										releasepacket.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
									
									break;
								}
													
							}
						}
					}
															
					// The 200 ms pause limits the polling rate; read errors are printed, and the
					// loop keeps running at the same pace until flag_read is cleared in onKeyDown.
					Thread.sleep(200);
					
					}catch (Exception e) {
					e.printStackTrace();
					// a failed pass waits as long, so a dropped link does not spin the loop
					SystemClock.sleep(200);
				} 
				
				}
			return str;
		}
		
	}
	
	/**
	 * release databuff
	 * update gui with two thread
	 */
	
	public class ReleasePacketTask extends AsyncTask<String,Integer,String>{
		String str;
		/**
		 * ReleasePacket runs off the UI thread; onPostExecute then calls updatePanel on the UI
		 * thread, where views may be changed.
		 */
		protected String doInBackground(String... params){
			dt9969protocal.ReleasePacket();
			return str;
		}
		
		protected void onPostExecute(String result){
			updatePanel();
		}
	}
	
	
	Handler handler = new Handler(){ 
        // One message arrives per second from the timer. Voice speaks every voicerate+2 ticks.
        // While recording, this tick handles the no-data timeout, the elapsed time and blinking
        // light, and a sample every samprate ticks.
        public void handleMessage(Message msg) { 
        	/*voice and regulatly insert measuredata into database*/
        	if(msg.what == 1){
        		
        		if(flag_voice){
        			
        			 // After speaking, voicetime restarts at 1, so the next speech comes
        			 // voicerate+2 ticks later; with voicerate 5 that is every 7 seconds.
        			 if(voicetime % (voicerate+2) == 0 ){
        				spreakData();
        				voicetime = 0;
        			}
        			 voicetime += 1;
        		}
        		
        		if(flag_isrecord){
        		//stop rec when no data arrives for 3 seconds (5 for HZ/CAP).
        		if(flag_reading)
        			waittime = 0;
        		else{
        			// For example, with the function at HZ, five ticks in a row without a packet
        			// end the recording; other functions stop after three.
        			waittime += 1;
        			int waitset = 3;
        			if(strcurfun.equals("HZ") || strcurfun.equals("CAP"))
        				waitset = 5;
        			if(waittime == waitset){
        				stoprec();
        				waittime = 0;
        				return;
        			}
        		}
        		
        		
        		// Clearing here means the next tick sees true only if a packet arrives in between.
        		flag_reading = false;
        		
        		timecount += 1;
        		// For example, timecount 3725 shows "01:02:05".
        		int hour = timecount/3600;
        		int minutes = ((timecount%3600)/60);
        		int second = (timecount%60);
        		String strrectime = String.format("%02d:%02d:%02d", hour,minutes,second);
        		recordtime.setText(strrectime);
        		
        		if(lightimg.getVisibility() == View.VISIBLE){
        			lightimg.setVisibility(View.GONE);
        			lightimg1.setVisibility(View.VISIBLE);
        		}
        		else{
        			lightimg.setVisibility(View.VISIBLE);
        			lightimg1.setVisibility(View.GONE);
        		}
        		
        	// samptime is 0 when recording starts, so the first tick samples. With samprate 5
        	// samples follow at ticks 0, 5, 10 and so on, since samptime is reset to 0 here and
        	// then incremented below.
        	if(samptime%samprate == 0){
        		flag_reading = false;
        		samptime = 0;
        		
        		recsamples += 1;
        		
        		String strdata = strcurdata;
        		float data;
        		// With m_sourcedata above 0 an OL reading is recorded as 1e9, below 0 as -1e9, and
        		// at 0 as 0.
        		if(strdata.equals("OL")){
        			if(m_sourcedata > 0.0d)
        				data = 1e9f;
        		    else if(m_sourcedata < 0.0d)
        		    	data = -1e9f;
        		    else
        		    	data = 0.0f;
        		}
        		else{
        			Float CType = new Float(strdata);
        			data = CType.floatValue();
        		}    
            	data = correctdata(data,strcurunit);
            	
            	long dateTaken = System.currentTimeMillis();
            	String datetime = "";
            	if (dateTaken != 0) {
    				 datetime = DateFormat.format("kk:mm:ss", dateTaken).toString();
    			     curdatetime = DateFormat.format("yyyy-MM-dd kk:mm:ss", dateTaken).toString();
    			  
    			}
            	// Non-strict comparisons let a repeated extreme take the latest time.
            	if(recmaxdata <= data){
        			 recmaxdata = data;
        			 strmaxdata = strcurdata;
        			 strmaxunit = strcurunit;
        			 strmaxtime = datetime;
	    		}
	        	if(recmindata >= data){
	        		recmindata = data;
	   			 	strmindata = strcurdata;
	   			 	strminunit = strcurunit;
	   			 	strmintime = datetime;
	        	}
	        	recsumdata += data;
				//updatesummary
	        	updateSummary();
				if(strcurdata.equals("OL"))
					strrecdata = strcurdata;
				else{
				//one double to db
	      			double d = correctdata(data,strcurunit);
	      			// The value is written through BigDecimal.toPlainString so large or small
	      			// values are stored without an exponent, then cut to 7 characters but never
	      			// into its whole part; for example 1200000.0 becomes "1200000" and 12000000.0
	      			// "12000000".
	      			String strtemp = Double.toString(data);
	      			BigDecimal bg = new BigDecimal(strtemp);
	      			strrecdata = bg.toPlainString();
	    			if(strrecdata.length()> 7) 
	    				strrecdata = strrecdata.substring(0, Math.max(7, strrecdata.indexOf('.') < 0 ? strrecdata.length() : strrecdata.indexOf('.')));
				}
			  
				// Each row is written on its own thread so the UI thread does not wait; the row
				// uses the group and upload flag fixed when recording began.
				Thread insertdbTread = new Thread(){
					public void run(){
						//inserts into database
						meterdb.insertMultimeterData(strcurfun, strrecdata, strcurunit, curdatetime, username,loginfo.getGroupNum(),flag_isrecupload);	
					}
				};
				insertdbTread.start();
				
				// Recording ends on its own once maxsamples samples are stored.
				if(recsamples >= maxsamples){
					stoprec();
				}
				
        	}
        	samptime += 1;
        	}
		}
		// It is skipped when the timeout above returns early.
		super.handleMessage(msg);
		} 
       
	};      
	  
	
	private TabHost tabHost;
	private TabWidget tabWidget;
	
	ImageView summaryIcon, graphIcon;
	public void createSummaryTab() {
		tabHost = getTabHost(); // 取得TabHost對象
		TabHost.TabSpec metersummary;
		metersummary = tabHost.newTabSpec("1"); 
		View swPlusTabView = 
			getLayoutInflater().inflate(R.layout.tab_indicator_lib, null);

		ImageView imageView = (ImageView)swPlusTabView.findViewById(R.id.tabicon);
		imageView.setImageResource(R.drawable.metersummary);
		TextView local_s = (TextView)swPlusTabView.findViewById(R.id.tabtext);
		local_s.setText("Summary");
			
		
		metersummary.setIndicator(swPlusTabView).setContent(R.id.rtsummary);
		tabHost.addTab(metersummary);
		
	}
	public void createGraphTab() {
		tabHost = getTabHost(); 
		TabHost.TabSpec metergraph;
		metergraph = tabHost.newTabSpec("2"); 
		View swPlusTabView = 
			getLayoutInflater().inflate(R.layout.tab_indicator_lib, null);

		ImageView imageView = (ImageView)swPlusTabView.findViewById(R.id.tabicon);
		imageView.setImageResource(R.drawable.metergraph);
		TextView local_s = (TextView)swPlusTabView.findViewById(R.id.tabtext);
		local_s.setText("Graph");
		metergraph.setIndicator(swPlusTabView);   
		
		LinearLayout graphlayout = (LinearLayout)findViewById(R.id.widget_layout_graphcontent);
		
		  // The real-time style is set before the dataset and renderers are fetched; the chart
		  // view draws from these same objects, so mbg.add followed by repaint in updatePanel
		  // updates it.
		  mbg.setGraphStyle(MeterboxGraph.GraphStyle.RealTime);
		   
		  mDataset = mbg.getmDataset();
		  mRenderer = mbg.getmRenderer();
		  mCurrentRenderer = mbg.getmCurrentRenderer();
		  mRenderer.setMargins(new int[] { 0, 60, 0, 0 });
		  mRenderer.setLabelsTextSize(10);
		  mCurrentRenderer.setPointStyle(PointStyle.POINT);
		  
		  mChartView = ChartFactory.getLineChartView(this,
		      			mDataset, mRenderer);
		  
	      graphlayout.addView(mChartView);
        metergraph.setContent(R.id.widget_layout_graph);                	        
		tabHost.addTab(metergraph);
		
	}
	XYMultipleSeriesDataset mDataset ;
	GraphicalView mChartView;
	
	public void onTabChanged(String tabId) {
		// Integer.valueOf throws on a non-numeric tab id, which is why the tabs use "1" and "2".
		// Each case highlights the chosen tab's icon and restores the other's if it was looked up
		// before.
		int tabID = Integer.valueOf(tabId);
		Log.e("tabchange", "tabchange=========================================" + tabID);
		switch (tabID) {
			case 1:
				Log.e("tabchange", "tabchange=========================================");
				summaryIcon = (ImageView)(tabHost.getTabWidget().getChildAt(0)).findViewById(R.id.tabicon);
				summaryIcon.setImageDrawable(getResources().getDrawable(R.drawable.metersummaryhi));
				if(graphIcon != null)
					graphIcon.setImageDrawable(getResources().getDrawable(R.drawable.metergraph));
				break;
			case 2:
				graphIcon = (ImageView)(tabHost.getTabWidget().getChildAt(1)).findViewById(R.id.tabicon);
				graphIcon.setImageDrawable(getResources().getDrawable(R.drawable.metergraphhi));
				if(summaryIcon != null)
					summaryIcon.setImageDrawable(getResources().getDrawable(R.drawable.metersummary));
			break;
			case 3:
				if(summaryIcon != null)
					summaryIcon.setImageDrawable(getResources().getDrawable(R.drawable.metersummary));
				if(graphIcon != null)
					graphIcon.setImageDrawable(getResources().getDrawable(R.drawable.metergraph));
				break;

		}
	}
	
	/**
	 * Convert hexadecimal string to a byte array
	 * */
	public static int[] hexStringToBytes(String hexString) {
		// Each pair of hex digits becomes one value from 0 to 255, for example "f0aa" gives {240,
		// 170}. Lower case is accepted after toUpperCase, a trailing odd digit is ignored, and
		// null or empty input returns null.
		if (hexString == null || "".equals(hexString)) {
			return null;
		}
		hexString = hexString.toUpperCase();
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		int[] d1 = new int[length];	
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			// The high digit is shifted four bits and combined with the low one; masking with 0xFF
			// keeps the int result unsigned.
			d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
			d1[i] = d[i]&0xFF;	
		}
		return d1;
	}
	
	private static byte charToByte(char c) {
		return (byte) "0123456789ABCDEF".indexOf(c);
	}
	
	/**
	 * Convert byte[] to hex string.这里我们可以将byte转换成int，然后利用Integer.toHexString(int)来转换成16进制字符串。
	 * 
	 * @param src
	 *            byte[] data
	 * @return hex string
	 */
	public static String bytesToHexString(byte[] src,int len) {
		// Each of the first len bytes becomes two lower-case hex digits, padded with a zero when
		// needed, so {0x0F, (byte)0xA0} with len 2 gives "0fa0". Null input or len of 0 or less
		// returns null.
		StringBuilder stringBuilder = new StringBuilder("");		
		if (src == null || len <=0) {		
			return null;		
		}		
		for (int i = 0; i < len; i++) {		
			int v = src[i] & 0xFF;		
			String hv = Integer.toHexString(v);		
			if (hv.length() < 2) {		
				stringBuilder.append(0);		
			}		
			stringBuilder.append(hv);		
		}				
		return stringBuilder.toString();		

	}
	
	/**
	 * Stands for an OL reading in updatePanel and taprecord; correctdata leaves this exact value
	 * unscaled.
	 */
	static final float MAXLIMIT = 1e9f; 
	static final String frequent =  "HZ";
	static final String frequent1 = "KHZ";
	static final String frequent2 = "MHZ";
	static final String resistance =  "\u2126";
	static final String resistance1 =  "K\u2126";
	static final String resistance2 =  "M\u2126";
	static final String cap = "F";
	static final String cap1 = "uF";
	static final String cap2 = "mF";
	static final String tempdu = "\u00B0";
	static final String tempF = "\u00B0F";
	
	/**
	 * Scales a reading to the base unit given by its unit text: kilo and milli prefixes multiply
	 * by 1e3, mega by 1e6, and Fahrenheit is turned into Celsius, so 212 becomes 100. Units not
	 * listed, and the MAXLIMIT value, are returned unchanged.
	 */
	float correctdata(float data,String str)
	{
		float curdata = data;
		if(data != MAXLIMIT){
			if(str.equals(resistance1))
				curdata = data*1e3f;
			if(str.equals(resistance2))
				curdata = data*1e6f;
			if(str.equals(cap1))
				curdata = data*1e3f;
			if(str.equals(cap2))
				curdata = data*1e6f;
			if(str.equals(tempF))
				curdata = (data-32)*5/9f;
			if(str.equals(frequent1))
				curdata = data*1e3f;
			if(str.equals(frequent2))
				curdata = data*1e6f;
		}
		return curdata;
	}
	
	String correctdatastr(double data,String str)
	{
		String strdata = "";
		String strtemp;
		// A unit starting with the degree sign selects the temperature branch. Units whose text
		// after the first character is the ohm sign, "HZ" or "F" are scaled back by size. Every
		// branch cuts the number to 7 characters, so 3.14159265 shows as "3.14159".
		if(str.substring(0, 1).equals(tempdu))
		{
			 // Stored Celsius is turned back to Fahrenheit for display; for example 100
			 // becomes 212.0. A Celsius unit shows the value as stored.
			 strtemp = Double.toString(str.equals(tempF) ? 9*data/5+32 : data);
			 BigDecimal bg = new BigDecimal(strtemp);
			 strdata = bg.toPlainString();
			 if(strdata.length()> 7) 
				 strdata = strdata.substring(0, 7);
			strdata += str;
		}
		else if(str.substring(1).equals(resistance) 
				|| str.substring(1).equals(frequent)
				|| str.substring(1).equals(cap)){
			// A base value of 1e6 or more is divided by 1e6 and shown with the "M" prefix, or "m"
			// for capacitance; 1e3 or more uses "K" or "u". Smaller values keep the given unit,
			// for example 1500 with a kilohm unit shows as "1.5" plus that unit.
			if(data >= 1e6){
				strtemp = Double.toString((data/1e6));
				BigDecimal bg = new BigDecimal(strtemp);
				strdata = bg.toPlainString();
				 if(strdata.length()> 7) 
					 strdata = strdata.substring(0, 7);
				if(str.substring(1).equals(cap))
					strdata = strdata + "m" + cap;
				else
					strdata = strdata + "M" + str.substring(1);
			}
			else if(data >= 1e3){
				strtemp = Double.toString(data/1e3);
				BigDecimal bg = new BigDecimal(strtemp);
				strdata = bg.toPlainString();
 				 if(strdata.length()> 7) 
 					 strdata = strdata.substring(0, 7);
 				if(str.substring(1).equals(cap))
 					strdata = strdata + "u" + cap;
 				else
 					strdata = strdata + "K" + str.substring(1);
			}
			else{
				strtemp = Double.toString((data));
				BigDecimal bg = new BigDecimal(strtemp);
				strdata = bg.toPlainString();
				 if(strdata.length()> 7) 
					 strdata = strdata.substring(0, 7);
				strdata += str;
			}
		}
		else{
  			strtemp = Double.toString((data));
  			BigDecimal bg = new BigDecimal(strtemp);
  			strdata = bg.toPlainString();
			 if(strdata.length()> 7) 
				 strdata = strdata.substring(0, 7);
  			strdata += str;
  			
		}
		return strdata;
	}
	


	  /**
	   * Settings are reloaded after any return from the settings screen, whatever the result code,
	   * so status icons and limits update at once.
	   */
	  @Override
		protected void onActivityResult(int requestCode, int resultCode,
				Intent data) {
			//getmeterset
			getSetinfo();
		}
	
	
	/**
	 * Redoing the layout after each configuration change matches the digit size and visible parts
	 * to the new display shape.
	 */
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

	class onRecord implements View.OnClickListener {
		public void onClick(View v) {
			clickrecord();	
		}		
	}

	class onHold implements View.OnClickListener {
		public void onClick(View v) {
			
			clickhold();
		}		
	}
	
	class onVoice implements View.OnClickListener {
		public void onClick(View v) {
			
			clickvoice();
		}		
	}
	
	class onMeasureSetup implements View.OnClickListener {
		public void onClick(View v) {
				// Request code 10 is not checked; onActivityResult reloads settings for any
				// request.
				Intent intent = new Intent(DT9969meter.this,MeterSettinglibActivity.class);
		    	startActivityForResult(intent,10);
			
		}
	}
	
	class onVoicel implements View.OnClickListener {
		public void onClick(View v) {
			
			clickvoice();
		}		
	}
	
	class onRecordl implements View.OnClickListener {
		public void onClick(View v) {
			clickrecord();	
		}		
	}

	class onHoldl implements View.OnClickListener {
		public void onClick(View v) {
			
			clickhold();
		}		
	}
	
	class stopRec implements View.OnClickListener {
		/**
		 * Hides the tap icon and makes the next tap sample open a new log group.
		 */
		public void onClick(View v) {
			tapmode.setVisibility(View.GONE);
			metersetbt.setVisibility(View.VISIBLE);
			flag_firsttap = true;
		}	
	}
	
	/**
	 * flag_read keeps DT9969ReadTask looping; onKeyDown clears it.
	 */
	private boolean flag_read;
	private boolean flag_search;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		    // Back without key repeat shuts down in order: cancel the timer, stop the read loop
		    // and close the socket, pause the shaker, release the alarm player and speech engine,
		    // then finish. flag_read is cleared only when a socket exists.
		    if (keyCode == KeyEvent.KEYCODE_BACK
		            && event.getRepeatCount() == 0) {
		    	flag_search = false;
		    	if(timer != null)
		    		timer.cancel();
		    	try{
		    		if(SearchDevice.btSocket!= null){	
		    			flag_read = false;
		    			SearchDevice.btSocket.close();
		    			mShaker.pause();
		    		}
				} catch (IOException e) {
					e.printStackTrace();
				}
		    	if(alarmwav != null){
		    		alarmwav.stop();
		    		alarmwav.release();
		    		alarmwav = null;
		    		
		    	}
		    	
		    	if(mSpeech != null) {
					mSpeech.shutdown();
					mSpeech = null;
				}
		    	finish();
            } 
		    
            return super.onKeyDown(keyCode, event);
	}
}
