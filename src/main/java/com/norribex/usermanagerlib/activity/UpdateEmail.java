/*
 * Lets the signed-in user change their email. It checks the typed password against the session
 * user and the email against a pattern, then shows a spinner and sends an in-app broadcast with
 * the user name, email and password. A worker thread posts NEXT messages to mHandler once a second
 * for five seconds. A result posted to the static handler sends STOP to close the spinner, then
 * shows a failure toast or a success alert that ends the activity. onDestroy interrupts the worker
 * and clears the static handler.
 */
package com.norribex.usermanagerlib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norribex.usermanagerlib.entity.UserManagerFlag;
import com.norribex.usermanagerlib.util.SharedPreferencesUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateEmail extends Activity{
	SharedPreferencesUtil spu=null;
	Resources res;
	EditText editAccount;
	EditText editPassword;
	EditText editEmail;
	Button btnOk;
	/**
	 * Written by the worker thread and read on the main thread when NEXT arrives, stepping 20, 40,
	 * 60, 80, 100.
	 */
	int iCount=0;
	int eventFlag=0;
	String userEmail = "";
	String password = "";
	ProgressDialog pDialog;
	protected static final int STOP = 0x00010002;
	protected static final int NEXT = 0x00010003;
	/**
	 * Set in onCreate and set to null in onDestroy, so a sender must check for null. what 0 shows
	 * a failure toast, 1 shows the success dialog, and any other value only closes the spinner.
	 */
	public static Handler handler=null;
	Thread progressThread = null;
	private Handler mHandler = new Handler() {
       public void handleMessage(Message msg) {
           switch (msg.what) {
           case STOP:
           	pDialog.cancel();
           	// Interrupting makes the worker's sleep throw, which breaks its loop so no more NEXT
           	// messages arrive after the dialog is gone.
           	if (progressThread != null) progressThread.interrupt();
           	break ;    
           case NEXT:
           	if(!Thread.currentThread().isInterrupted())
           		pDialog.setProgress(iCount);
           	break ;
           default:
           	break ;
       	}
   	}
	};
	protected void onCreate(Bundle savedInstanceState)
	{super.onCreate(savedInstanceState);
	setContentView(R.layout.updateemail);
	spu=new SharedPreferencesUtil(this,"Meterbox_default");
	res=getResources();
	editAccount = (EditText)findViewById(R.id.updateEmail_edit_account);
	editPassword = (EditText)findViewById(R.id.updateEmail_edit_Pwd);
	editEmail= (EditText)findViewById(R.id.updateEmail_edit_Email);
	btnOk = (Button)findViewById(R.id.btn_ok);
	editAccount.setText(UserManagerFlag.sessionUser.getUserName());
	editAccount.setEnabled(false);
	btnOk.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			boolean bEmail = false;
			password = editPassword.getText().toString();
			userEmail = editEmail.getText().toString();
			bEmail = isEmail(userEmail);
			// The password is checked first, so a wrong password shows only that toast even when
			// the email is also invalid.
			if(!password.equals(UserManagerFlag.sessionUser.getUserPassword()))
				showToast(R.string.userconfpswerror);
			else if(!bEmail)
				showToast(R.string.useremailFalse);
			else
				UpdateEmail();
		}
	});
	handler=new Handler(){
    	@Override
    	public void handleMessage(Message msg)
    	{
    		// STOP goes out before the result is read, so the spinner closes for every reply
    		// value.
    		Message message=new Message();
    		message.what=STOP;
    		mHandler.sendMessage(message);
    		if(msg.what==0)
    			showToast(R.string.userlib_Failed);
    		if(msg.what==1)// update success
    			{
    				AlertDialog.Builder dialog=new AlertDialog.Builder(UpdateEmail.this);
    				dialog.setMessage(R.string.lib_updateSuccess);
    				dialog.setTitle("Info");
    				dialog.setPositiveButton("Sure", new DialogInterface.OnClickListener() {
	
    				@Override
    				public void onClick(DialogInterface dialog, int which) {
    					dialog.dismiss();
			
    					// Ends the activity only after the user confirms the success dialog.
    					UpdateEmail.this.finish();
    				   }
    				});			
    				dialog.create().show();
    			}
    	}
	};
	}
	public boolean isEmail(String strEmail) {  
		   String strPattern = "^[a-zA-Z][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";  
		   Pattern p = Pattern.compile(strPattern);  
		   Matcher m = p.matcher(strEmail);  
		   return m.matches();  
	} 
	public void showToast(int stringID)
	{
		//加载Toast布局
		LayoutInflater inflater =getLayoutInflater();   
		View layout1 = inflater.inflate(R.layout.userlib_toast,(ViewGroup) findViewById(R.id.toast_layout_root));
		//初始化布局控件
		TextView text = (TextView)layout1.findViewById(R.id.userToast_text);
		//为控件设置属性
		text.setText(res.getString(stringID));
		//Toast的初始化
		Toast toast = new Toast(getApplicationContext());
		//显示Toast
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout1);
		toast.show();
	}
	public void UpdateEmail()
	{res=getResources();
	pDialog = new ProgressDialog(UpdateEmail.this);
	pDialog.setMessage(res.getString(R.string.waiting));
	pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	pDialog.setIcon(R.drawable.icon);
	pDialog.setTitle("Info");
	pDialog.setIndeterminate(false);
	// Cancelling only hides the spinner. The broadcast has already gone, and a later reply still
	// reaches the handler.
	pDialog.setCancelable(true);
	pDialog.setButton("Cancel", new DialogInterface.OnClickListener() {                             	 
		@Override
		public void onClick(DialogInterface dialog, int which) {
			eventFlag = 1;
			pDialog.cancel();
		}
	});
	progressThread = new Thread() {
		public void run() {
    			// Five one-second steps, so with no interrupt the loop runs for about five seconds
    			// and sets iCount to 100 last.
    			for(int i =0;i < 5; ++i) {
    				try {
    					iCount = (i+1)*20;
    					Thread.sleep(1000);
    					Message msg = new Message();
    					msg.what=NEXT; 
    					mHandler.sendMessage(msg);
    				} 
    				catch (InterruptedException e) {
    					break;
    				}
    			}
          }     
	};
	progressThread.start();
	// The dialog is created and shown before the broadcast, so a fast reply's STOP finds pDialog
	// set.
	pDialog.show();
	Intent intent=new Intent();
	intent.setAction("com.norribex.usermanager.action");
	// Restricts delivery to receivers in this app's own package.
	intent.setPackage(getPackageName());
	intent.putExtra("BROADCASTFLAG", "PLD_USER_0111");
	Bundle bundle=new Bundle();
	bundle.putString("USERNAME",UserManagerFlag.sessionUser.getUserName());
	bundle.putString("userEmail",userEmail);
	// The keys USERNAME, userEmail and PASSWORD must match what the receiver reads; they differ in
	// case.
	bundle.putString("PASSWORD",password);
	intent.putExtras(bundle);
	sendBroadcast(intent);
}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// a reply that comes later finds no screen to show it on
		if (progressThread != null) progressThread.interrupt();
		handler = null;
	}
}
