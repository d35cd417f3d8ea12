/*
 * Collects feedback text and sends it to the cloud with the session user name. A click with
 * non-empty text opens a spinner dialog, starts a ticker thread and runs an AsyncTask. The ticker
 * posts a NEXT message to the handler each second. When the task finishes it posts STOP, which
 * closes the dialog and interrupts the ticker. The task then either finishes the activity or shows
 * a failure toast.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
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

import com.norribex.networklib.Impl.UserManagerImpl;
import com.norribex.networklib.entity.UserInfo;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

public class FeedbackActivity extends Activity {
	
	private static final String TAG = "FeedbackActivity";

	 Button btSubmit; 
	 EditText feedbackEdit;
	 ProgressDialog pDialog;
	 Resources res;
	 
	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);
		btSubmit = (Button)findViewById(R.id.btSubmit);
		feedbackEdit = (EditText)findViewById(R.id.et_feedback);
		res = getResources();
		btSubmit.setOnClickListener(new View.OnClickListener() 
		{
			
			public void onClick(View v) 
			{
				String feedbackContent = feedbackEdit.getText().toString();
				String userName;
				// A missing session user name is sent as an empty string rather than null.
				if (UserManagerFlag.sessionUser.getUserName() == null) {
					userName = "";
				}else {
					userName = UserManagerFlag.sessionUser.getUserName();
				}
				
				if(feedbackContent != null && !feedbackContent.equals("")
						&& (feedbackContent != null || !feedbackContent.equals(""))){
					// The dialog is built and shown before the task starts, so pDialog is already
					// set when onPostExecute posts STOP.
					userFeedback();
					new userFeedbackTask().execute(feedbackContent,userName);
				}

			}
		});
			

	}
	
	
	/**
	 * Written by the ticker thread and read by the handler on the main thread. It grows by 20 per
	 * tick, so the first three NEXT messages show 20, 40 and 60.
	 */
	int iCount = 0;
    Thread progressThread = null;
    protected static final int STOP = 0x10002;
    protected static final int NEXT = 0x10003;
    /**
     * Bound to the thread that creates the activity, so dialog updates coming from the ticker and
     * from the task run on the UI thread.
     */
    private Handler mHandler = new Handler(){
            public void handleMessage(Message msg) {
            switch(msg.what){       
                case STOP:
                        pDialog.cancel();
                        if (progressThread != null) progressThread.interrupt();
                        break;
                case NEXT:
                        if(!Thread.currentThread().isInterrupted()){
                                pDialog.setProgress(iCount);
                        }
                        break;
                }       
            }
    };

    public void showToast(int stringID){
		
		LayoutInflater inflater =getLayoutInflater();
		View layout =inflater.inflate(R.layout.userlib_toast,(ViewGroup) findViewById(R.id.toast_layout_root));
		TextView text = (TextView) layout.findViewById(R.id.userToast_text);
		text.setText(res.getString(stringID));
		Toast toast =new Toast(getApplicationContext());
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}
    
	public void userFeedback()
	{     		 
        pDialog = new ProgressDialog(this);
        pDialog.setMessage(res.getString(R.string.waiting));
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setIcon(R.drawable.icon);
        pDialog.setTitle("Info");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.setButton("Cancel", new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog, int which) {
			// The Cancel button only closes the dialog; the ticker keeps running until a STOP
			// message interrupts it.
			pDialog.cancel();
		}});
        // Interrupting any earlier ticker keeps a single thread driving progress when the button
        // is pressed again.
        if (progressThread != null) progressThread.interrupt();
        progressThread = new Thread(){
               public void run(){
                    int i = 0;
                    // The loop ends in one of two ways: the interrupt flag is seen at the top, or
                    // sleep is interrupted, which clears the flag and is caught to break out.
                    while(!isInterrupted()){
                         try{
                        	 iCount = (i+1)*20;
                             Thread.sleep(1000);
                              
                             Message msg = new Message();
                             msg.what = NEXT;
                             mHandler.sendMessage(msg);
                        }
                        catch(InterruptedException e){
                             break;
                        }
                         i++;
                    }
               }
         };
         progressThread.start();
         pDialog.show();
	}
	
	private class userFeedbackTask extends AsyncTask<String, Integer, String>{

		@Override
		protected String doInBackground(String... params) {

				String result = "";
				 // params holds the feedback text first and the user name second, in the order
				 // passed to execute.
				 String feedback = params[0].toString();
				 String name = params[1].toString();				
					UserInfo userInfo = new UserInfo();
					userInfo.setUserName(name);
					userInfo.setFaceback(feedback);
					// Only a return value of 1 counts as success; any other value yields "Failed".
					if(new UserManagerImpl().sendFeedbackToCloud("PLD_USER_0140", userInfo) == 1){
						result = "Succeed";
					}else{
						result = "Failed";
					}				
			return result;
		}

		@Override
		protected void onPostExecute(String result) {

			// onPostExecute runs on the UI thread, but STOP is only queued to the handler, so the
			// dialog closes after this method returns.
			Message msg = new Message();
			msg.what = STOP;
			mHandler.sendMessage(msg);
			if (result.equals("Succeed")) {				
				FeedbackActivity.this.finish();
			} else {
				showToast(R.string.strFailed);
			}

			super.onPostExecute(result);
		}
		
				
	}
}
