/*
 * Shows one of two screens, chosen by the "DataType" extra: a list of stored samples for a user
 * and meter, or a form that exports the current chart as CSV, PNG and PDF files. On OK, each
 * checked type not already in progress starts its own exportFileThread. That thread posts the
 * resulting path, an empty string or "NoSDCard" through the main looper to the handler built by
 * the same click. In mail mode (rb1) each good file is copied into the email folder, and once all
 * three type flags are empty the folder is zipped and offered to a send chooser. In save mode
 * (rb2) only a toast reports each result.
 */
package com.norribex.metercurverlib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.norribex.meterbox.mainwindow.R;
import cem.meterbox.MeterboxDataListview;

import com.norribex.metercurverlib.entity.CompressFile;
import com.norribex.metercurverlib.entity.CurEmail;
import com.norribex.metercurverlib.entity.MoveFile;

import java.io.File;
import java.io.IOException;

public class curverdataExport extends Activity {
	/**
	 * Written by exportFileThread and read by the mail handler; PDFPath can hold several paths
	 * joined by ";".
	 */
	public static String CSVPath =""; 
	public static String PDFPath =""; 
	public static String PNGPath =""; 
	/**
	 * Type flags hold the extension while that export is pending and "" otherwise. Being static,
	 * they outlive this activity, and an unchecked type stays "" so it never holds back a mail.
	 */
	public static String CSVType =""; 
	public static String PNGType =""; 
	public static String PDFType =""; 
	/**
	 * rb1 selects zip-and-send and rb2 selects save only; the click listener keeps them exclusive
	 * by setting both.
	 */
	RadioButton  rb1,rb2;//radiobutton
	CheckBox chickbox1,chickbox2,chickbox3;//chickbox
	LinearLayout  filetype,buttonOK;//linearlayout
	ProgressBar ProgressBarCSV,ProgressBarPNG,ProgressBarPDF;
	/**
	 * Replaced on every OK click; workers deliver to whichever handler is current when their
	 * posted Runnable runs.
	 */
	Handler hander;
	ProgressDialog pDialog;
	/**
	 * Progress value written by progressThread and read by mHandler on the main thread.
	 */
	int iCount = 0;
	Resources res;
	
	TextView tltleStr;
	TextView clickView;
	
	MeterboxDataListview mlv;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.curverexportfile);
		
	
		Intent intent=getIntent();  
		Bundle bundle=intent.getExtras();  
		res = this.getResources();
		// Export views are bound only in the else branch, so in samples mode rb1, the check boxes,
		// the bars and buttonOK stay null.
		if (bundle.getString("DataType").equals("curverSamples")){
			
			listviewdata(bundle);
			
		}else{
		rb1 = (RadioButton)findViewById(R.id.exporradioButton1);
		rb2= (RadioButton)findViewById(R.id.exporradioButton2);
		chickbox1 = (CheckBox)findViewById(R.id.exporCheckBox1);
		chickbox2 = (CheckBox)findViewById(R.id.exporCheckBox2);
		chickbox3 = (CheckBox)findViewById(R.id.exporCheckBox3);
		rb1.setOnClickListener(new RadioButtonEvent());
		rb2.setOnClickListener(new RadioButtonEvent());
	
		filetype = (LinearLayout)findViewById(R.id.exportMethodfiletype);
	
		buttonOK = (LinearLayout)findViewById(R.id.curverOK);
		buttonOK.setOnClickListener(new RadioButtonEvent());
		
		ProgressBarCSV  = (ProgressBar)findViewById(R.id.progressBarcsv);
		ProgressBarPNG  = (ProgressBar)findViewById(R.id.progressBarpng);
		ProgressBarPDF  = (ProgressBar)findViewById(R.id.progressBarpdf);
		}
		
	}

	

	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		
		// Only logs the orientation; no layout is changed here.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
	 Log.e("===========》", "横屏");
	 
	} else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
	 Log.e("===========》", "竖屏");
	 
	}
	
	}
	

	/**
	 * Hides the export form, shows the samples container and fills it with the list
	 * MeterboxDataListview builds for this user and meter.
	 */
	private void listviewdata(Bundle bundle) {
		tltleStr = (TextView)findViewById(R.id.tx_export);
		tltleStr.setText(getResources().getString(R.string.strsamples));
		ScrollView smv = (ScrollView)findViewById(R.id.exportmainlayout);
		smv.setVisibility(View.GONE);
		LinearLayout samplesdata  = (LinearLayout)findViewById(R.id.samplesdata);
		samplesdata.setVisibility(View.VISIBLE);
		String username =  bundle.getString("DataTypeUserName");
		String meterID =  bundle.getString("DataTypeMeterID");
		mlv = new MeterboxDataListview(this);
		ListView lv =mlv.mylistvie(username,meterID);
		lv.setBackgroundColor(Color.WHITE);
		lv.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				// True when the last row is visible, e.g. first 10 + visible 5 == total 15. Each
				// such callback starts a new NextDataThread.
				if (firstVisibleItem + visibleItemCount == totalItemCount) {
					// 是否加载更多

					NextDataThread t = new NextDataThread();
					t.start();
				}

			}
		});
		samplesdata.addView(lv);
		
	}
	/**
	 * Runs mlv.nextdata() off the main thread.
	 */
	class NextDataThread extends Thread{

		@Override
		public void run() {
			mlv.nextdata();
			super.run();
		}
		
	}
	/**
	 * Used only by mail mode; the STOP message closes this dialog once every requested file has
	 * been copied.
	 */
	public void ExportDialog(){
		 pDialog = new ProgressDialog(curverdataExport.this);  
		 pDialog.setMessage(res.getString(R.string.curlib_waiting)  );  
		 pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); 
		 pDialog.setIcon(R.drawable.icon);
		 
		 pDialog.setTitle("Info");  
		 pDialog.setIndeterminate(false);  
		 pDialog.setCancelable(true); 
		 // Cancel only closes the dialog; progressThread keeps posting NEXT until STOP or the next
		 // ExportDialog call interrupts it.
		 pDialog.setButton("Cancel", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            pDialog.cancel();
	        }
	    });
		 // Polls once a second and posts NEXT to mHandler until STOP interrupts it.
		 if (progressThread != null) progressThread.interrupt();
		 progressThread = new Thread(){
		      @Override
		      public void run() {
		    	  // iCount becomes 20 when step is 0, 100 when step is 4 and 120 when step is 5;
		    	  // it keeps rising by 20 with no cap.
		    	  int step = 0;
		        while (!isInterrupted()) {
		          try {
		            //每秒更新一次iCount
		            iCount=(step+1)*20;
		            sleep(1000);
		            Message msg = new Message();
		            msg.what = NEXT;
		            mHandler.sendMessage(msg);
		          } catch (InterruptedException e) {
		            break;
		          }
		          step++;
		        }

		      }
		    };
		 progressThread.start();
		 pDialog.show(); 
	}
	/**
	 * Codes for mHandler only; the worker results use what == 1 on hander instead.
	 */
	protected static final int STOP = 0x10002;
	protected static final int NEXT = 0x10003;
	Thread progressThread = null;
	/**
	 * Created during construction on the main thread, so both STOP and NEXT are handled on the
	 * main looper.
	 */
	private Handler mHandler = new Handler() {
		  @Override
		  public void handleMessage(Message msg) {
			  switch(msg.what){
			  case STOP:
				  pDialog.cancel();
				  if (progressThread != null) progressThread.interrupt();
				  break;
			  case NEXT:
				  if (!Thread.currentThread().isInterrupted()) {
				        //将iCount的值传递给pDialog
				        pDialog.setProgress(iCount);
				      }
				  break;
				  default:
						  break;
				  
			  }
		  }
	  };

	/**
	 * One listener serves rb1, rb2 and the OK layout, told apart by comparing the view reference.
	 */
	class RadioButtonEvent  implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			if(v==rb1)
			{
				rb1.setChecked(true);
				rb2.setChecked(false);
			}
			else if(v==rb2)
			{
				rb1.setChecked(false);
				rb2.setChecked(true);
			}else if (v == buttonOK) {
				
				  if (chickbox1.isChecked()) {
					
					  // A visible bar marks that type as still exporting, so repeated OK clicks do
					  // not start a second thread for it; the result handler hides the bar again.
					  if (ProgressBarCSV.getVisibility() == View.GONE) { 
					 
					  //导出csv文件
					  new exportFileThread(0).start();
					  // The flag is set after start(), but the result only reaches a handler after
					  // this onClick returns, so it is set by then.
					  CSVType = "csv";
						 
					  ProgressBarCSV.setVisibility(View.VISIBLE);
					  }
					 }
					 
					 if (chickbox2.isChecked()) {
					
					 if (ProgressBarPNG.getVisibility() == View.GONE) {
								
					 //导出PNG文件
					 
					 new exportFileThread(1).start();
					 PNGType = "png";
			
					 ProgressBarPNG.setVisibility(View.VISIBLE);}
					 
					 }
					 
					 if (chickbox3.isChecked()) {
					
					 if (ProgressBarPDF.getVisibility() == View.GONE) { 
					//导出PDF文件
					 
					 new exportFileThread(2).start();
					 PDFType = "pdf";
					 
					 ProgressBarPDF.setVisibility(View.VISIBLE);}
					 
					 }
					 
					 // Builds the mail-mode handler, then shows the waiting dialog.
					 if (rb1.isChecked()) {

						 hander = new Handler() {
							String[] tpye = { "CSV", "PNG", "PDF" };

							@Override
							public void handleMessage(Message msg) {

								// arg2 is the type index 0, 1 or 2 from exportFileThread. The bar
								// is hidden whatever the outcome, which lets that type be exported
								// again.
								if (msg.arg2 == 0) {
									ProgressBarCSV.setVisibility(View.GONE);
								} else if (msg.arg2 == 1) {
									ProgressBarPNG.setVisibility(View.GONE);
								} else {
									ProgressBarPDF.setVisibility(View.GONE);
								}

								// Only what == 1 (a worker result) is handled.
								switch (msg.what) {
								case 1:

									// On "NoSDCard" or an empty path the type's flag is not
									// cleared, so the zip and send below wait until that type
									// succeeds.
									if (msg.obj.toString().equals("NoSDCard")) {
										Toast.makeText(
												getApplicationContext(),
												"Please insert SD card!",
												Toast.LENGTH_LONG).show();
									} else if (msg.obj.toString().equals("")) {
										Toast.makeText(
												getApplicationContext(),
												tpye[msg.arg2] + " Save failed",
												Toast.LENGTH_LONG).show();
									} else {

									
										String emailPath = CurEmail.EMAILPath;
										File file = new File(emailPath);
										// The email folder is created on demand, since delAllFile
										// empties it after each send.
										if (!file.exists()) {

											file.mkdirs();

										}
										
										

										if (tpye[msg.arg2].equals("CSV")) {
											// File names use the current millisecond; the PDF
											// files of one export also take their index.
											MoveFile.copyfile(CSVPath, emailPath
													+ "/"
													+ System.currentTimeMillis()
													+ ".csv", true);
											
											CSVType = "";
										}
										if (tpye[msg.arg2].equals("PNG")) {
											
											MoveFile.copyfile(PNGPath, emailPath
													+ "/"
													+ System.currentTimeMillis()
													+ ".png", true);
											
											
											PNGType = "";
										}
										if (tpye[msg.arg2].equals("PDF")) {

											  // One PDF export can yield several files; e.g.
											  // "a.pdf;b.pdf" gives two copies, suffixed _0 and
											  // _1.
											  String[] tt =PDFPath.split(";");  
				                                for (int i = 0; i < tt.length; i++) {
				                                	String t = tt[i];
				                                	
				                                	MoveFile.copyfile(t, emailPath
															+ "/"
															+ System.currentTimeMillis()
															+ "_" + i + ".pdf", true);
				                                }  
				                                PDFType = "";
										}

										// With only CSV checked, PNGType and PDFType are already
										// "", so clearing CSVType here is enough to send.
										if (CSVType.equals("")
												&& PNGType.equals("")
												&& PDFType.equals("")) {

											// 关闭
											Message message = new Message();
											message.what = STOP;
											mHandler.sendMessage(message);
											
											
											CompressFile bean = new CompressFile();
											
											String zipfile = CurEmail.ZIPPATH;
											try {
												// Zips the email folder to ZIPPATH and then empties
												// it, so the next mail holds only new files. On
												// IOException the trace is printed and the chooser
												// still opens with ZIPPATH.
												bean.zip(emailPath, zipfile);
												
												MoveFile.delAllFile(CurEmail.EMAILPath);
											} catch (IOException e) {
												e.printStackTrace();
											}
											
											// Attaches the zip as EXTRA_STREAM with a generic
											// binary type and lets the user pick the app.
											Intent intent = new Intent(
													Intent.ACTION_SEND);
											intent.putExtra("subject","MultiMeter");
											intent.putExtra(Intent.EXTRA_STREAM,
													Uri.fromFile(new File(zipfile)));
											intent.setType("application/octet-stream");// 设置类型
											startActivity(Intent.createChooser(intent,"Choose Email Client"));
											
										}

									}
									break;
								}
							}
						};

						ExportDialog();
					
				}

				// Save mode builds only a handler; no dialog is shown and no files are copied.
				if (rb2.isChecked()) {
			
			//选择另存

					 hander = new Handler() {
						String[] tpye = { "CSV", "PNG", "PDF" };

						@Override
						public void handleMessage(Message msg) {
							switch (msg.what) {
							
							case 1:
								
								// A saved type is done, so a later mail does not wait for it.
								if (msg.arg2 == 0) {
									ProgressBarCSV.setVisibility(View.GONE);
									CSVType = "";
								} else if (msg.arg2 == 1) {
									ProgressBarPNG.setVisibility(View.GONE);
									PNGType = "";
								} else {
									ProgressBarPDF.setVisibility(View.GONE);
									PDFType = "";
								}

								if (msg.obj.toString().equals("NoSDCard")) {
									Toast.makeText(
											getApplicationContext(),
											getResources().getString(R.string.PleaseinsertSDcard),
											Toast.LENGTH_LONG)
											.show();
								} else if (msg.obj.toString().equals("")) {
									Toast.makeText(
											getApplicationContext(),
											tpye[msg.arg2]+getResources().getString(R.string.Savefailed),
											Toast.LENGTH_LONG)
											.show();
								} else {
									// If the resource-based toast throws, the exception is logged
									// and an English fallback message is shown.
									try{
									Toast.makeText(
											getApplicationContext(),
											tpye[msg.arg2]
													+getResources().getString(R.string.Savesuccessfully),
											Toast.LENGTH_LONG)
											.show();
									}catch (Exception e) {
										Log.e("============>","提示异常"+msg.arg2+","+e.getMessage());
										Toast.makeText(
												getApplicationContext(),
												tpye[msg.arg2]
														+" Save successfully!",
												Toast.LENGTH_LONG)
												.show();
									}
								}
								break;
							}
						}
					};

				}
			}
		
			
	
		}
	}

	/**
	 * Produces one file per thread: 0 for CSV, 1 for PNG, 2 for PDF, taken from the static chart
	 * views of MeterCurverLibActivity. Any exception turns the path into "", which the handlers
	 * report as a failure.
	 */
	class exportFileThread extends Thread {
		int tpye = -1;

		public exportFileThread(int tpye) {
			this.tpye = tpye;

		}
		@Override
		public void run() {
			
			String path = "";
			try {
				if (tpye == 0) {
					Thread.sleep(300);
					path = MeterCurverLibActivity.mChartView.ToCSV();
					CSVPath = path;
					
				} else if (tpye == 1) {
					path = MeterCurverLibActivity.mChartView.ToImageSDcard();
					PNGPath = path;
				} else if (tpye == 2) {
					Thread.sleep(300);
					if(MeterCurverLibActivity.Statview.toBitmap()!=null){
					if(!MeterCurverLibActivity.Statview.toBitmap().isRecycled())
						MeterCurverLibActivity.Statview.toBitmap().recycle();
					}
					path = MeterCurverLibActivity.mChartView.ToPDf(MeterCurverLibActivity.Statview.toBitmap());
					PDFPath = path;
				}

			} catch (Exception e) {
				Log.e("====>","数据导出错误"+e.getMessage());
				path = "";
			}
			// what 1 marks a result, arg2 the type index and obj the path.
			final Message msg = new Message();
			msg.what = 1;
			msg.arg2 = tpye;
			msg.obj = path;
			// hander is the handler set by the latest click; posting through the main thread
			// reads it once that click, which builds it after starting this thread, is done.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					hander.sendMessage(msg);
				}
			});
			super.run();

		}
	}

	
}
