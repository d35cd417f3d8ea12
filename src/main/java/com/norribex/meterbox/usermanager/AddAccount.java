/*
 * Signs a user in to cloud mode from a name and password form. A click checks both fields and the
 * saved run mode, then shows a spinner dialog fed by a background progress thread and starts
 * LoginTask, which calls the login service off the UI thread. When the task ends it posts STOP to
 * mHandler, which closes the dialog and interrupts the progress thread. On success the account is
 * copied into UserManagerFlag.sessionUser and the default preferences, and a cloud notification is
 * posted. UserManager is then told through its handler and opened, and this activity finishes.
 */
package com.norribex.meterbox.usermanager;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.norribex.meterbox.entity.MeterBoxEntity;
import com.norribex.meterbox.mainwindow.R;
import com.norribex.meterbox.mainwindow.UserManager;
import com.norribex.networklib.Impl.UserManagerImpl;
import com.norribex.networklib.entity.UserInfo;
import com.norribex.usermanagerlib.entity.UserManagerFlag;
import com.norribex.usermanagerlib.util.SharedPreferencesUtil;

public class AddAccount extends Activity {
	private static final String TAG = "AddAccount";
	EditText editUserName, editUserPwd;
	Button btnOK;
	ProgressDialog pDialog;
	/**
	 * Written by the progress thread and read on the UI thread when NEXT arrives; it grows by 20
	 * each second, giving 20, 40, 60 and so on.
	 */
	int iCount = 0;
	Resources res;
	/**
	 * When this equals 1, LoginTask reports "returnEvent" instead of judging the login reply.
	 */
	int eventFlag = 0;
	/**
	 * Message codes for mHandler: STOP ends the wait UI, and NEXT pushes the current iCount into
	 * the dialog.
	 */
	protected static final int STOP = 0x10002;
	protected static final int NEXT = 0x10003;
	Thread progressThread = null;
	/**
	 * Replaced by the login service's reply in doInBackground and read again in onPostExecute.
	 */
	UserInfo userInfo = new UserInfo();
	private Intent cloudintent = null;
	private RemoteViews cloudview=null;
	private PendingIntent pIntent=null;
	SharedPreferencesUtil defaultSPU = null;
	
	/**
	 * Built without a Looper argument, so messages from both the progress thread and LoginTask are
	 * handled on the thread that creates the activity, where the dialog can be updated.
	 */
	private Handler mHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			// 更新界面
			switch (msg.what) {
			case STOP:
				pDialog.cancel();
				// Null until the first login attempt starts a progress thread; interrupting it
				// ends that thread's loop.
				if (progressThread != null) progressThread.interrupt();
				break;
			case NEXT:
				// This runs on the handler's thread, so the check reads that thread's interrupt
				// flag, not the progress thread's.
				if (!Thread.currentThread().isInterrupted()) {
					pDialog.setProgress(iCount);
				}
				break;
			default:
				break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loginactivity);
		res = getResources();

		editUserName = (EditText) findViewById(R.id.editUserName);
		editUserPwd = (EditText) findViewById(R.id.editPassword);
		btnOK = (Button) findViewById(com.norribex.metermeasurelib.R.id.btnOK);
		
		// Opened once here; the click handler reads RUNMODE from it, and LoginTask writes the
		// account back to it.
		defaultSPU = new SharedPreferencesUtil(this,
		MeterBoxEntity.XML_DEFAULTFILE);
		
		btnOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//取得用户的用户名和密码
				String userName= editUserName.getText().toString();
				String userPwd = editUserPwd.getText().toString();
				
				// The checks run in order, so an empty name is reported even when the password is
				// also empty.
				if(userName == null ||  userName.equals("")){
					showToast(R.string.strNameNull);
				}else if(userPwd == null ||  userPwd.equals("")){
					showToast(R.string.strPwdNull);
				}else{
					// Login is refused unless the stored run mode is exactly "CLOUDMODE".
					if(!defaultSPU.get("RUNMODE").equals(
							"CLOUDMODE")){
						showToast(R.string.strchooseCloudMode);
					}else{
						//进度条显示
						userLogin();
						
						//启动异步任务
						LoginTask loginTask = new LoginTask();
						// The name and password reach doInBackground as params[0] and params[1],
						// in that order; the dialog is already showing by this point.
						loginTask.execute(userName,userPwd);
									
					}				
				}
				
			}
		});	
		
	}
	
	/**
	 * 提示框显示格式
	 * **/
	public void showToast(int stringID){		
		//自定义提示信息
		LayoutInflater inflater=getLayoutInflater();
		// Builds a toast whose view is the userlib_toast layout, with the given string resource as
		// its text, shown for the short duration.
		View layout=inflater.inflate(R.layout.userlib_toast,
				(ViewGroup) findViewById(R.id.toast_layout_root));
		TextView bmaText=(TextView) layout.findViewById(R.id.userToast_text);
		bmaText.setText(res.getString(stringID));
		Toast bmaToast=new Toast(getApplicationContext());
		bmaToast.setDuration(Toast.LENGTH_SHORT);
		bmaToast.setView(layout);
		bmaToast.show();		
	}
	
	//用户登录
	public void userLogin(){
		// A new dialog is made on each attempt and pDialog points to it, so STOP cancels the
		// latest one.
		pDialog = new ProgressDialog(AddAccount.this);
		pDialog.setMessage(res.getString(R.string.waiting));
		pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pDialog.setIcon(R.drawable.icon);
		pDialog.setTitle("Info");
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);
		// Cancel only closes the dialog; the progress thread and the running LoginTask continue
		// until onPostExecute posts STOP.
		pDialog.setButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				pDialog.cancel();
			}
		});
		
		// 新开线程更新进度
		if (progressThread != null) progressThread.interrupt();
		progressThread = new Thread() {
			@Override
			public void run() {
				int i = 0;
				while (!isInterrupted()) {
					try {
						// The value has no upper bound while the thread runs; after five seconds
						// it is 100.
						iCount = (++i) * 20; // 设置值
						// 暂停一秒钟
						Thread.sleep(1000);
						// 转换至消息队列
						Message msg = new Message();
						msg.what = NEXT; // 给予信息标志
						mHandler.sendMessage(msg);
					} catch (InterruptedException e) {
						// When sleep throws, it clears the interrupt flag, so the loop must exit
						// here; otherwise isInterrupted would read false and the thread would keep
						// going.
						break;
					}
				}
			}
		};
		progressThread.start();
		// 显示ProgressDialog
		pDialog.show();	
	}
	
	/*
	 * 异步加载任务
	 */
	class LoginTask extends AsyncTask<String, Integer, String>{
		/**
		 * Runs on a worker thread: it calls the login service with a fixed first argument and
		 * turns the return code into a state string. Only a code of 1 counts as success, and in
		 * that case the entered name and password are stored on userInfo.
		 */
		@Override
		protected String doInBackground(String... params) {
			//获得用户名和密码
			String name = params[0];
			String pwd = params[1];
			
			UserManagerImpl usermanager = new UserManagerImpl();
			
			userInfo = usermanager.userLogin("PLD_USER_0100", name, pwd);
			int num = userInfo.getReturnParams();//返回值
			String state = "";//定义返回用户信息状态			
			if(eventFlag == 1){
				state = "returnEvent"; //用户信息返回事件
			}else{
				if(num == 1){					
					userInfo.setUserName(name);
					userInfo.setUserPassword(pwd);
					state = "Succeed";//登入成功
				}else{
					state = "Failed";//用户名或密码错误
				}
			}			
			//返回信息类型
			return state;
		}

		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread. STOP is posted for every outcome, so the dialog closes
			// whether the login succeeded, failed or returned an event.
			Message msg = new Message();
			msg.what = STOP;  
			mHandler.sendMessage(msg);	
			
			//用户名或者密码错误
			if(result.equals("Failed")){
				showToast(R.string.strFailed);								
			}	
			//返回信息成功
			if(result.equals("Succeed")){
				//更新用户信息！！！				
				String userSpace = userInfo.getUserSpace();
				double spacePercent = userInfo.getSpacePercent();
				String meterType = userInfo.getMeterType();
				String userEmail = userInfo.getUserEmail();
				// Copies the account into the shared static session user, which is reachable from
				// outside this activity.
				UserManagerFlag.sessionUser.setUserName(userInfo.getUserName());
				UserManagerFlag.sessionUser.setUserPassword(userInfo.getUserPassword());
				UserManagerFlag.sessionUser.setSpacePercent(spacePercent);
				UserManagerFlag.sessionUser.setUserSpace(userSpace);
				UserManagerFlag.sessionUser.setMeterType(meterType);
				UserManagerFlag.sessionUser.setUserEmail(userEmail);
				
				// The same values are saved to the default preferences, including RUNMODE; the
				// PREUSER keys hold the same name and password as USERNAME and PASSWORD.
				defaultSPU.put("USERSPACE",	userInfo.getUserSpace());
				
				defaultSPU.put("SPACEPERCENT",
						Double.toString(userInfo.getSpacePercent()));
				
				defaultSPU.put("USERNAME", userInfo.getUserName());
				defaultSPU.put("PASSWORD", userInfo
						.getUserPassword());
				
				defaultSPU.put("meterType", userInfo.getMeterType());
				defaultSPU.put("userEmail", userInfo.getUserEmail());
				defaultSPU.put("RUNMODE", "CLOUDMODE");
				defaultSPU.put("CURRENTNAME", userInfo.getUserName());
				
				defaultSPU.put("PREUSERNAME", userInfo.getUserName());
				defaultSPU.put("PREUSERPASSWORD", userInfo
						.getUserPassword());
				
				// The manager is kept in the shared UserManagerFlag holder, and the shared
				// notification object has its icon, ticker, view and intent overwritten on each
				// success.
				UserManagerFlag.cloudnotifimanager = (NotificationManager) 
				getSystemService(Context.NOTIFICATION_SERVICE);
				
				cloudview = new RemoteViews(getPackageName(),R.layout.cloudnotify); 
				cloudintent = new Intent();             
				cloudintent.setPackage(getPackageName());
		        // The intent names only this package and no component; FLAG_IMMUTABLE stops
		        // whoever sends the pending intent from filling in that intent.
		        pIntent = PendingIntent.getService(AddAccount.this, 0,
		        cloudintent,PendingIntent.FLAG_IMMUTABLE);
		        UserManagerFlag.cloudnotification.icon = R.drawable.cloudimg;
				UserManagerFlag.cloudnotification.tickerText = res.getString(R.string.cloudnotifytxt); 				
				cloudview.setImageViewResource(R.id.cloudimage, R.drawable.cloudimg);
				UserManagerFlag.cloudnotification.contentView = cloudview; 
				UserManagerFlag.cloudnotification.contentIntent = pIntent;
				
				// Posting under the fixed cloudnotification_id replaces an earlier cloud
				// notification instead of adding another one.
				UserManagerFlag.cloudnotifimanager.notify(
			    UserManagerFlag.cloudnotification_id, UserManagerFlag.cloudnotification);
				
				/** 发送登录成功数据给usermanger*/
				Message loginMsg = new Message();
				Bundle bundle = new Bundle();
				bundle.putString("USERNAME", userInfo.getUserName());
				bundle.putString("PASSWORD", userInfo.getUserPassword());
				loginMsg.setData(bundle);
				// UserManager's handler receives what = 1, with the name and password in the
				// bundle under USERNAME and PASSWORD.
				loginMsg.what = 1;  
				UserManager.loginSuccessHandler.sendMessage(loginMsg);
				
				Intent intent = new Intent();
				intent.setClass(AddAccount.this, UserManager.class);
				intent.putExtra("USERNAME", userInfo.getUserName());
				// Opens UserManager with the user name as an extra, then finishes this screen so
				// Back does not return to the form.
				AddAccount.this.startActivity(intent);
				AddAccount.this.finish();				
			}
			
			super.onPostExecute(result);
		}		
	}
	
}
