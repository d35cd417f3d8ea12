/*
 * A screen where a logged-in user picks a date range and one or more meter types, then asks for a
 * web data download. Tapping either time row opens a dialog with three wheels (year, month, day),
 * and its OK button writes the date into that row. Tapping the image button broadcasts a request
 * for the meter type list. The static handler's case 2 stores that list in metertpye and opens a
 * multi-choice dialog, which fills chickmetertype and writes the checked labels into the hint. The
 * download button joins the checked ids and broadcasts them with both dates, and the handler's
 * HANDLER_TEST case then opens DownloadWebData.
 */
package com.norribex.meterbox.MeterDataSourceLib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norribex.metercurverlib.curvertools;
import com.norribex.metersettinglib.wheel.ArrayWheelAdapter;
import com.norribex.metersettinglib.wheel.NumericWheelAdapter;
import com.norribex.metersettinglib.wheel.OnWheelChangedListener;
import com.norribex.metersettinglib.wheel.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class WheelActivity extends Activity{

	private ImageButton selectmeterIMG;
	
	EditText selectmeter;
	
	/**
	 * One check flag per entry of meterStrarr, with the same length. showmetertype creates it
	 * again each time it runs.
	 */
	boolean[] chickmetertype;
	
	private View layout_2;
	
	public static ArrayWheelAdapter<String> arrayAdapter = null;
	 
	/**
	 * Set to a new getRequest in every onCreate, so messages sent to this static field reach the
	 * most recently created screen.
	 */
	public static Handler handler =null;
	
	WheelView yearWheelView;
	
	WheelView mouthWheelView;
	
	WheelView dayWheelView;
	
	WheelView wheelDialogView;
	
	String wheelValue = "";
	/**
	 * The picked date as "yyyy-MM-dd", built by FormatWheelTime.
	 */
	String timeWheelValue = "";
	
	/**
	 * Id of the time row that opened the date dialog. The dialog's OK button compares it with the
	 * start row to choose which TextView gets the date.
	 */
	int chicedditID = 0;
		
	Button btnOK;
	
	/**
	 * Bundle keys of the download broadcast. typeID also carries 128 from chickEvent, while this
	 * screen sends 130.
	 */
	public static String StartTimeKey =  "StartTimeKey";
	public static String EndTimeKey = "EndTimeKey";
	public static String Metertype = "Metertype";
	public static String typeID = "typeID";
	
	Intent intentLocalUploadData = new Intent();
	private String LocalUploadDataAction = "com.norribex.upload.LocalUploadDataAction";
	
	public static long RequestThreadID = 0;
	boolean flag = true;
	ProgressDialog pDialog = null;
	
	String  NoData = "";
	String timeerr = "";
	String metertypeerr = "";
	public static final int HANDLER_TEST = 1;
	/**
	 * Set true when a download request is broadcast, and set false when the progress dialog's
	 * cancel button is pressed.
	 */
	public static boolean dowmlogflag = false;
	LinearLayout downloadbtnLayout;
	RelativeLayout starttimeRelativeLayout;
	RelativeLayout endtimeRelativeLayout;
	SharedPreferences spu ;
	String selectmetertpyetext = "";
	String pleaseload = "";
	String Nometertype = "";
	ProgressBar selsecmetertpye;
	Resources res;
	
	/**
	 * Action name of the download broadcast; chickEvent uses the same string.
	 */
	String getTimeTotalEntries = "com.norribex.upload.DownloadWebDataAction";
	String webflagisbad = "";
	String RequestType="";
	String RequestLogNum = ""; 
	String metertype = "";
	TextView starttime;
	
	TextView endtime;
	@Override
	protected void onPause(){
		super.onPause();
	}
	String[] meterStrarr;
	@Override
	protected void onResume(){
		// Clearing the cached type list makes the next tap on the image button fetch it again
		// instead of reusing it.
		metertpye = "";
		super.onResume();
		
	}
	@Override protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
 		setContentView(R.layout.meterdownloaddata);
 		
 		// Installed before the views are bound, so the static handler points at this screen as
 		// soon as it is created.
 		handler = new getRequest();
 		
		// Any exception while binding views is only logged, and the fields after the failing line
		// stay null.
		try
		{
			 starttime = (TextView)findViewById(R.id.downeditStartTime);
			 endtime = (TextView)findViewById(R.id.downeditEndTime);
			 starttimeRelativeLayout = (RelativeLayout)findViewById(R.id.StartTimeRelativeLayout);
			 endtimeRelativeLayout = (RelativeLayout)findViewById(R.id.EndTimeRelativeLayout);
			btnOK = (Button) findViewById(R.id.btnOK);
			downloadbtnLayout = (LinearLayout)findViewById(R.id.downloadbtnlayout);
			btnOK.setOnClickListener(new buttonchick());
			downloadbtnLayout.setOnClickListener(new buttonchick());
			
			int color = Color.rgb(134, 137, 139);
			starttime.setTextColor(color);
			endtime.setTextColor(color);
			
			starttimeRelativeLayout.setOnClickListener(new chicktimetextview());
			endtimeRelativeLayout.setOnClickListener(new chicktimetextview());
			 timeerr = getResources().getString(R.string.ErrTime);
			 metertypeerr = getResources().getString(R.string.Errmetertype);
			 
			 selectmetertpyetext = getResources().getString(R.string.strInputmetertype);
			 
			 pleaseload = getResources().getString(R.string.pleaseload);
			 NoData = getResources().getString(R.string.TimeRangeNoData); 
			 Nometertype = getResources().getString(R.string.Nometertpye); 
			 webflagisbad = getResources().getString(R.string.webflagisbad); 
			 RequestLogNum = getResources().getString(R.string.RequestLogNum);
			 // These preferences supply CURRENTNAME, which the click handler uses to test for a
			 // logged-in user, and DATAMODE, the date pattern.
			 spu = this.getSharedPreferences("Meterbox_default", MODE_PRIVATE);
			 
			 // The pattern defaults to MM/dd/yyyy and is given to curvertools, which converts
			 // between the shown dates and the request dates.
			 String formattime = spu.getString("DATAMODE","MM/dd/yyyy");
			 curtools = new curvertools(formattime);
			 selectmeter = (EditText) findViewById(R.id.selectmetertype);
			 // With TYPE_NULL and no focus the field takes no typing. It only shows the checked
			 // types through its hint.
			 selectmeter.setInputType(InputType.TYPE_NULL);
			 selectmeter.setFocusable(false);
			 selectmeter.setCursorVisible(false);
			 selectmeterIMG = (ImageButton)findViewById(R.id.popupwindow);
			 selectmeterIMG.setOnClickListener(new buttonchick());
			 selsecmetertpye = (ProgressBar)findViewById(R.id.selectmetertypeprogressBar);
		}
		catch(Exception e)
		{
			
			Log.e("=====>", "打开下载页面出错" + e.getMessage());
		}
	}
	
	
	
	/**
	 * The start row gets 00:00:00 and the end row gets 23:59:59 added, so a range covers whole
	 * days at both ends.
	 */
	private void  showedialog(){
		LayoutInflater inflate=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		layout_2=inflate.inflate(R.layout.timedialog,null);
		
		 loadingwheel();
		
		 new AlertDialog.Builder(WheelActivity.this)
		    .setTitle(getResources().getString(R.string.Pleaseselsettime))
		    .setView(layout_2)
		    .setPositiveButton(getResources().getString(R.string.datasource_ok), new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int whichButton) {
					                FormatWheelTime();
					                if(chicedditID==starttimeRelativeLayout.getId())
					                {
					                	starttime.setText(curtools.formattime2(timeWheelValue+" 00:00:00"));
					                }else{
					                	endtime.setText(curtools.formattime2(timeWheelValue+" 23:59:59"));
					                	
					                }
					                dialog.cancel();
				                }
		    })
		    .setNegativeButton(getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int whichButton) {
		                	dialog.cancel();
		                }
		            	})
		            	.show();	
		}
	
	  /**
	   * The wheels reuse the hour, mins and second view ids for year, month and day. Calendar
	   * field 5 is Calendar.DATE, so maxDay is the length of the current month. The year adapter
	   * runs from 2000 to 2200, so a wheel index is the year minus 2000 (2024 gives 24). The month
	   * index 0 to 11 matches Calendar.MONTH, and the day index is the day minus 1.
	   */
	  private void loadingwheel() {
		Calendar c = Calendar.getInstance();
		int maxDay = c.getActualMaximum(5);
		yearWheelView = (WheelView) layout_2.findViewById(R.id.hour_wheel);
		yearWheelView.setAdapter(new NumericWheelAdapter(2000,2200));
		yearWheelView.setLabel("y");
		
		mouthWheelView = (WheelView) layout_2.findViewById(R.id.mins_wheel);
		mouthWheelView.setAdapter(new NumericWheelAdapter(1,12,"%02d"));
		mouthWheelView.setLabel("m");
		mouthWheelView.setCyclic(true);
		
		dayWheelView =(WheelView) layout_2.findViewById(R.id.second_wheel);
		dayWheelView.setAdapter(new NumericWheelAdapter(1,maxDay,"%02d"));
		dayWheelView.setLabel("d");
		dayWheelView.setCyclic(true);
		  int curYear = c.get(Calendar.YEAR);
		  int curMouth = c.get(Calendar.MONTH);
		  int curDay = c.get(Calendar.DAY_OF_MONTH);
		  
		  yearWheelView.setCurrentItem(curYear-2000);
		  mouthWheelView.setCurrentItem(curMouth);
		  dayWheelView.setCurrentItem(curDay-1);
		  
		  // Rebuild the day wheel when the year or month changes so it matches the month length
		  OnWheelChangedListener timeListener = new OnWheelChangedListener() {
				// The day wheel also has this listener, but the id test ignores its changes.
				// Example: year index 24 and month index 1 parse "2024-2" as February 2024, and
				// the day wheel is rebuilt with 29 days.
				public void onChanged(WheelView wheel, int oldValue, int newValue) { 
				if(wheel.getId() == yearWheelView.getId() || wheel.getId() == mouthWheelView.getId()){
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
					Date date= null;
					try {
						date = sdf.parse((yearWheelView.getCurrentItem()+2000)+"-"+(mouthWheelView.getCurrentItem()+1));
					} catch (ParseException e) {
						e.printStackTrace();
					}
					Calendar calendar = new GregorianCalendar();
					calendar.setTime(date);
					int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
					dayWheelView.setAdapter(new NumericWheelAdapter(1,maxDay,"%02d"));
				}
				}	 
				};
				yearWheelView.addChangingListener(timeListener);
				mouthWheelView.addChangingListener(timeListener);
				dayWheelView.addChangingListener(timeListener);
	}
	  
	  
	public void FormatWheelTime(){
		
		String selectmouth = "";
		String selectday = "" ;
		int y = yearWheelView.getCurrentItem();
		int m = mouthWheelView.getCurrentItem()+1;
		int d = dayWheelView.getCurrentItem()+1;
		
	     if(m<10){
	    	 selectmouth = "0"+m;
	     }
	     if(d<10){
	    	 selectday = "0" + d;
	     }
	     if(m>9){
	    	     selectmouth = m+"";
	     }
	     if(d>9){
	         selectday = d+"";
		    }
	     
		timeWheelValue = y+2000+"-"+selectmouth+"-"+selectday;
	}

	/**
	 * Shared by the OK button, the download layout and the image button. A download needs a
	 * logged-in name, both times set, and a hint that is neither empty nor the placeholder text.
	 */
	class buttonchick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			if(v.getId()==btnOK.getId()||v.getId()==downloadbtnLayout.getId()){
				String username = spu.getString("CURRENTNAME", "");
				if(username!=null&&!username.equals("")){
					if(starttime.getText().toString().equals("")||endtime.getText().toString().equals("")){
						Toast.makeText(v.getContext(), timeerr, Toast.LENGTH_SHORT).show();
					}
					else{
						if(!(selectmeter.getHint()==null||selectmeter.getHint().equals("")||selectmeter.getHint().equals(selectmetertpyetext))){
							
							// pDialog is created and shown before the broadcast, because the
							// handler's HANDLER_TEST case cancels it.
							dowmlogflag = true;
							 pDialog = new ProgressDialog(WheelActivity.this);
							isloadingwebdata(RequestLogNum);
							Intent intentDownloadData = new Intent();
						    intentDownloadData.setAction(getTimeTotalEntries);
							Bundle bundle = new Bundle();
							// Reset on each request; the handler later passes this value to
							// DownloadWebData.
							metertype = "";
							// Joins the ids before ':' of the checked types with '|' and skips an
							// id already in the list; chickmetertype and meterStrarr
							// have the same length.
							for (int i = 0; i < chickmetertype.length; i++) {
								
								if (chickmetertype[i]) {
									
									// Example: checking entries "1,X:P" and "2,Y:Q" gives
									// "1,X|2,Y". Wrapping both sides in '|' stops "1,X" from
									// matching inside "11,X".
									String tempmeter = meterStrarr[i].split(":")[0];
									if(!("|"+metertype+"|").contains("|"+tempmeter+"|")){
										if(!(metertype ==null||metertype.equals(""))){
											metertype = metertype + "|";
										}
									    metertype = metertype + tempmeter;
									}
								}
							}
							// Both shown dates are converted by curtools.formatdate before they
							// are put into the request.
							bundle.putString(StartTimeKey, curtools.formatdate(starttime.getText().toString()));
							bundle.putString(EndTimeKey, curtools.formatdate(endtime.getText().toString()));
							bundle.putString(Metertype, metertype);
							bundle.putInt(typeID, 130);
							intentDownloadData.putExtras(bundle);
							sendBroadcast(intentDownloadData);
							
						}
						else{
							Toast.makeText(v.getContext(), metertypeerr, Toast.LENGTH_SHORT).show();
						}
					}
				}
				else{
					Toast.makeText(v.getContext(), pleaseload, Toast.LENGTH_SHORT).show();
				}
			}
			else if(v==selectmeterIMG){
				String username = spu.getString("CURRENTNAME", "");
				if(username!=null&&!username.equals("")){
					if(selsecmetertpye.getVisibility()==View.GONE&&(metertpye==null||metertpye.equals(""))){
						selsecmetertpye.setVisibility(View.VISIBLE);
						getmetertoye();
					}
					else if(selsecmetertpye.getVisibility()==View.GONE){
						showmetertype();
					}
				}
			}
		}
	}
	
	class chicktimetextview implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// The row is recorded before the one-second check, so a tap that is ignored can still
			// change which field the open dialog's OK writes to.
			chicedditID = v.getId();
			// Ignore repeated taps within one second
			if(System.currentTimeMillis()-chicktimedig>1000){
				showedialog();
				chicktimedig = System.currentTimeMillis();
			}
		}
	}
	
	/**
	 * Time in milliseconds when the date dialog last opened. It starts at 0, so the first tap
	 * always passes.
	 */
	long chicktimedig = 0;
	
	/**
	 * Sends the "getmetertpye" request. The handler's case 2 takes the resulting list as msg.obj.
	 */
	public void getmetertoye(){
		  intentLocalUploadData.setAction(LocalUploadDataAction);
		  Bundle bundle = new Bundle();
		  bundle.putString(LocalUploadData.UploaddataType, "getmetertpye");
		  intentLocalUploadData.putExtras(bundle);
		  sendBroadcast(intentLocalUploadData);
	}
	/**
	 * '|'-separated meter type list. Empty means it has not been loaded yet.
	 */
	String metertpye = "";
	curvertools curtools;
	
	/**
	 * Case 2 hides the progress bar, then either shows a toast for an empty list or opens the type
	 * dialog. HANDLER_TEST reads a count from arg1: 0 shows the no-data toast, -1 the web error
	 * toast, and any other value opens DownloadWebData with that count as getmaxgraph.
	 */
	class getRequest extends Handler{
		

		
		@Override
        public void handleMessage(Message msg) {
			    int gnum = msg.arg1;
	            switch (msg.what) {
	            
	            case 2:
	            	selsecmetertpye.setVisibility(View.GONE);
	            	metertpye = (String)msg.obj;
	            	if(metertpye == null||metertpye.equals("")){
						Toast.makeText(getApplicationContext(), Nometertype, Toast.LENGTH_SHORT).show();
	            	}
	            	else{
	            		Log.e("=============>", "metertpye:" + metertpye);
	            	    showmetertype();
	            	}
	            	
	            	break;
	            case HANDLER_TEST:
	            	pDialog.cancel();
	            	if(gnum==0){
	            		Toast.makeText(getApplicationContext(), NoData, Toast.LENGTH_SHORT).show();
	            	}
	            	else if(gnum==-1){
	            		Toast.makeText(getApplicationContext(), webflagisbad, Toast.LENGTH_SHORT).show();
	            	}
	            	else{
		            	RequestType = "WebData";
		            	Intent intent = new Intent();
						intent.setClass(getApplicationContext(), DownloadWebData.class);
						Bundle bundle = new Bundle();
						bundle.putInt("getmaxgraph", gnum);
						bundle.putString("MeterType",metertype);
						bundle.putString("RequestType", RequestType);
						intent.putExtras(bundle);
						startActivity(intent);  
	            	}
	            	break;                                     
		            	
	            }
	            
		    }                                                                 
	    }

	/**
	 * Sets up the pDialog that the caller has just created. Its cancel button also clears
	 * dowmlogflag.
	 */
	void isloadingwebdata(String message){
		
		pDialog.setMessage(message);
		pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pDialog.setIcon(R.drawable.icon);
		pDialog.setTitle(getResources().getString(R.string.strinfo));
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);
		
		pDialog.setButton(getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {
		                public void onClick(DialogInterface dialog, int whichButton) {
		                	dialog.cancel();
		                	
		                	dowmlogflag = false;
		                }
		            	});
		
		pDialog.show();
	}
	
	/**
	 * An empty list is replaced with " , : " so that the splits in the label loop below stay in
	 * range.
	 */
	void showmetertype(){
		     String meterStr = metertpye;
		   if(meterStr==null||meterStr.equals("")){
			   meterStr = " , : ";
		   }
		   
		   meterStrarr = meterStr.split("\\|");
		   if(meterStrarr==null){
			   meterStrarr = new String[1];
			   meterStrarr[0] = meterStr;
		   }
		   
	        final CharSequence[] items = new CharSequence[meterStrarr.length];
		     for (int i = 0; i < meterStrarr.length; i++) {
		    	 // The label is the part after ':', then ',', then the second comma field before
		    	 // ':'. Example: "1,X:P" becomes "P,X".
		    	 String str = meterStrarr[i].split(":")[1]+","+meterStrarr[i].split(":")[0].split(",")[1];
		    	 if(str.equals(" , : ")){
		    		 str = "";
		    	 }
				 items[i] = str;
			   } 
		     // Reset on every open, so earlier checks are dropped and the OK handler and the
		     // download loop read the current choices; the hint is reset with them.
		     chickmetertype = new boolean[items.length];  	    
		     selectmeter.setHint(selectmetertpyetext);
		 AlertDialog.Builder builder= new AlertDialog.Builder(this);
		 builder.setTitle(getResources().getString(R.string.SelectMeterType));     
		 // Copies each check into chickmetertype, which the OK button and the download loop read
		 // later.
		 builder.setMultiChoiceItems(items, chickmetertype, new DialogInterface.OnMultiChoiceClickListener(){  
			 public void onClick(DialogInterface dialog, int which, boolean isChecked) {
				 chickmetertype[which]= isChecked;
			 }
		 });
		 
		 // Although it is the negative button, it carries the OK text. Example: checking "P,X" and
		 // "Q,Y" sets the hint to "P,X|Q,Y". Checking nothing sets an empty hint, and the download
		 // check then shows metertypeerr.
		 builder.setNegativeButton(getResources().getString(R.string.datasource_ok), new DialogInterface.OnClickListener() {     
		 public void onClick(DialogInterface dialog,int id){
			 String rtn = "";
			 for(int i= 0;i< chickmetertype.length;i++){
			 if(chickmetertype[i]){
				 if(!(rtn==null||rtn.equals("")))
				    rtn=rtn+ "|";
			 rtn = rtn+items[i];
			 } 
			 }
			 selectmeter.setHint(rtn);
			 dialog.cancel();
		 }
		 }).show();
		 
	}
	

	
}
