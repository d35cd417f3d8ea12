/*
 * Lets the signed-in user change their password. The button handler checks the old password
 * against the in-memory session user and validates the new one, then `UpdatePassword()` shows a
 * spinner, starts a ticker thread and sends the change request as a broadcast within this app's
 * package. The reply arrives on the public static `handler`: code 1 opens a success dialog that
 * closes the screen, and code 0 shows a failure toast. Both replies post STOP to `mHandler`, which
 * closes the spinner and stops the ticker. Because STOP cancels `pDialog`, a reply is expected
 * only after `UpdatePassword()` has created it.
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

public class UpdatePassword extends Activity {	 

	EditText editOldpassword,editNewpassword,editConfirmPwd;
	Button  btnOk;
	
	SharedPreferencesUtil spu  = null;
	/**
	 * Assigned in onCreate and cleared in onDestroy; a reply sent through it uses what 1 for
	 * success and 0 for failure.
	 */
	public static Handler handler = null;

	/**
	 * Set by the click listener just before `UpdatePassword()` copies it into the broadcast
	 * bundle.
	 */
	String newPassword  = "";
	Resources res;
	
	
	ProgressDialog  pDialog;
	/**
	 * Message codes handled by `mHandler`; the ticker sends NEXT, and the reply handler sends
	 * STOP.
	 */
	protected static final int STOP=0x10002;
	protected static final int NEXT=0x10003;
	Thread progressThread = null;
	/**
	 * Written by the ticker thread and read on the main thread when NEXT arrives.
	 */
	int  iCount       = 0;
	/**
	 * Set to 1 when the progress dialog's Cancel button is pressed.
	 */
	int  eventFlag    = 0;
	
	//Handler
	private Handler mHandler = new Handler() {
        @Override
    	public void handleMessage(Message msg) {
            switch(msg.what)
            {
            // Interrupting the ticker here ends its loop, so no further NEXT messages are posted.
            case STOP:
            	pDialog.cancel();
                if (progressThread != null) progressThread.interrupt();  
            break;
            case NEXT:
            	// This runs on the thread that created `mHandler`, so the check reads that
            	// thread's interrupt flag, not the ticker's.
            	if(!Thread.currentThread().isInterrupted())
                {                   
                	pDialog.setProgress(iCount);
                }
                break;
            default:break;
            }
        }
    };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.updatepassword);
		res = this.getResources();
		spu          = new SharedPreferencesUtil(UpdatePassword.this,UserManagerFlag.LOGINXMLNAME);	
		
		editOldpassword  = (EditText)this.findViewById(R.id.update_edit_pwd);
		editNewpassword  = (EditText)this.findViewById(R.id.update_edit_NewPwd);
		editConfirmPwd  = (EditText)this.findViewById(R.id.update_edit_confpwd);
		btnOk            = (Button)this.findViewById(R.id.btn_ok);
		
		btnOk.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String oldPassword = editOldpassword.getText().toString();
				newPassword        = editNewpassword.getText().toString();
				String confPassword = editConfirmPwd.getText().toString();
				// Checks run in order and stop at the first failure, so only one toast appears. A
				// new password must be 6 to 20 characters long. For example, "abc12" passes the
				// empty and over-20 checks, then fails the under-6 check.
				if(!oldPassword.equals(UserManagerFlag.sessionUser.getUserPassword()))
				{
					showToast(R.string.userconfpswerror);
					return;
				}
				else if(newPassword.equals("")){
					showToast(R.string.userpswnull);
					return;
				}
				else if(newPassword.length()>20)
				{
					showToast(R.string.userpswMore);
					return;
				}
				else if(newPassword.length()<6)
		    	{
		    		showToast(R.string.userpswLess);
		    		return;
		    	}
				else if(!confPassword.equals(newPassword))
				{
					showToast(R.string.userconfpswerror);
					return;
				}
				
				UpdatePassword();
			}
		});
		
		// STOP is posted first, so the spinner closes whatever the result; a `what` other than 0
		// or 1 only closes it.
		handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				Message message = new Message();
				message.what = STOP;
				mHandler.sendMessage(message);
				if (msg.what == 0) {
					showToast(R.string.userlib_Failed);
				}
				if (msg.what == 1) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(UpdatePassword.this);
					dialog.setMessage(R.string.lib_updateSuccess);
					dialog.setTitle("Info");
					dialog.setPositiveButton("Sure",new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// The screen closes only after the user confirms the success dialog.
							UpdatePassword.this.finish();
						}
					});
						
					dialog.create().show();
				}
			}
		};
		
	}
	
	public void showAlertDialog(int msg){
		AlertDialog.Builder dialog = new AlertDialog.Builder(UpdatePassword.this);
		dialog.setMessage(msg);
		dialog.setTitle("Info");
		dialog.setPositiveButton("sure", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();				
			}
		});
		
		dialog.create().show();
	}
	
	/**
	 * Shows a short toast built from the custom `userlib_toast` layout, with text taken from the
	 * `stringID` resource.
	 */
	public void showToast(int stringID){
		
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.userlib_toast,
		                               (ViewGroup)findViewById(R.id.toast_layout_root));
		TextView text = (TextView) layout.findViewById(R.id.userToast_text);
		text.setText(this.res.getString(stringID));
		Toast toast = new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}

	/**
	 * Sends the request and returns at once without waiting for the result, which arrives later
	 * through `handler`.
	 */
	public void UpdatePassword() {
		
		res = this.getResources();
		pDialog = new ProgressDialog(UpdatePassword.this);
		pDialog.setMessage(res.getString(R.string.waiting));
		pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pDialog.setIcon(R.drawable.icon);
		pDialog.setTitle("Info");
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);
		pDialog.setButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				eventFlag = 1;
				pDialog.cancel();
			}
		});
		// Interrupting any earlier ticker first means repeated taps leave only one thread running.
		if (progressThread != null) progressThread.interrupt();
		progressThread = new Thread() {   
			@Override
			public void run() { 
				int i = 0;
				while (!isInterrupted()) {
					try {
						// Progress steps by 20 on each tick: 20 before the first sleep, then 40,
						// 60 and so on.
						iCount = (i + 1) * 20;
						// An interrupt during sleep throws and breaks out; an interrupt between
						// sleeps is caught by the loop condition.
						Thread.sleep(1000);
						Message msg = new Message();
						msg.what = NEXT;
						mHandler.sendMessage(msg);
					} catch (InterruptedException e) {
						break;
					}
					i++;
				}
			}	
		};
		progressThread.start();

		pDialog.show();
	
		Intent intent = new Intent();
		intent.setAction(UserManagerFlag.BROADCASTACTION);
		// Limiting the broadcast to this package keeps receivers in other apps from getting the
		// new password.
		intent.setPackage(getPackageName());
		intent.putExtra(UserManagerFlag.BROADCASTFLAG, UserManagerFlag.PLD_USER_0110);
		Bundle  bundle = new Bundle();
		bundle.putString(UserManagerFlag.USERNAME, UserManagerFlag.sessionUser.getUserName());
		bundle.putString(UserManagerFlag.PASSWORD, newPassword);
		bundle.putString(UserManagerFlag.UPDATETYPE,UserManagerFlag.PASSWORDTYPE);
		intent.putExtras(bundle);
		sendBroadcast(intent);
	}
	

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// a reply that comes later finds no screen to show it on
		if (progressThread != null) progressThread.interrupt();
		// Clearing the static field releases this activity's handler from the class.
		handler = null;
	}
}
