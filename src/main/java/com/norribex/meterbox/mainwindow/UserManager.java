/*
 * Builds the account screen, which lists saved accounts from the static MeterBoxEntity.listUserMap
 * and logs into the one the user taps. onCreate merges the names saved in the user-list
 * preferences into that shared list, binds it to UserSimpleAdapter, and sizes the list by its row
 * count. A tap in cloud mode calls userLogin, which shows a spinner and starts a counter thread,
 * and then runs LoginTask. onPostExecute stops both through mHandler, stores the session in
 * UserManagerFlag.sessionUser and the default preferences, posts a notification and marks the
 * chosen row. The static loginHandler and loginSuccessHandler let other classes refresh the shown
 * name and the selected row.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.norribex.meterbox.entity.MeterBoxEntity;
import com.norribex.meterbox.entity.UserViewHolder;
import com.norribex.meterbox.usermanager.AddAccount;
import com.norribex.networklib.Impl.UserManagerImpl;
import com.norribex.networklib.entity.UserInfo;
import com.norribex.usermanagerlib.activity.FindPassword;
import com.norribex.usermanagerlib.activity.NewUser;
import com.norribex.usermanagerlib.activity.UpdateEmail;
import com.norribex.usermanagerlib.activity.UpdatePassword;
import com.norribex.usermanagerlib.entity.UserManagerFlag;
import com.norribex.usermanagerlib.util.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserManager  extends Activity{
	LinearLayout layoutLoginAccount;//account login
	LinearLayout layoutRegisterAccount;//account register
	LinearLayout layoutFindPwd;//find password
	LinearLayout layoutUpdateAccountEmail;
	LinearLayout layoutUpdateAccountPwd;
	TextView currentText;
	EditText editText;
	/**
	 * Message codes for mHandler: NEXT is posted by the counter thread about once a second, and
	 * STOP is posted by LoginTask.onPostExecute.
	 */
	protected static final int STOP = 0x10002;   
    protected static final int NEXT = 0x10003; 
    ProgressDialog pDialog; 
    /**
     * Written by the counter thread and read by mHandler on the main thread; it holds (i + 1) *
     * 20, so the first three ticks carry 20, 40 and 60, with no upper limit.
     */
    int iCount = 0;  
    UserInfo userInfo = new UserInfo();
    /**
     * Both are assigned in onCreate, so each new instance of this screen replaces the handlers
     * that other classes post to.
     */
    static public Handler loginHandler,loginSuccessHandler;
    /**
     * doInBackground compares this to 1; while it holds any other value, the server's answer alone
     * decides the task result.
     */
    int eventFlag = 0;
    Resources res;
    SharedPreferencesUtil userlistSPU = null;
    SharedPreferencesUtil defaultSPU = null;
    private RemoteViews cloudview = null;
    private PendingIntent pIntent = null;
    private Intent cloudintent = null;
	ListView lv_user;
	
	UserSimpleAdapter simpleAdapter;
	
	 /**
	  * Created while the activity is being built on the main thread, so both message kinds run
	  * there and may touch the dialog.
	  */
	 private Handler mHandler = new Handler() 
	 {  
	        public void handleMessage(Message msg) 
	        {  
	            switch(msg.what) 
	            {  
	                case STOP :   
	                	// When boolDialog is true, the current login opened no dialog of its own,
	                	// so the cancel is skipped and only the counter thread is stopped.
	                	if(!boolDialog) 
	                	{
	                		pDialog.cancel();  
	                	}
	                    if (progressThread != null) progressThread.interrupt();      
	                   break;   
	                case NEXT :   
	                	// Progress updates are dropped for logins that have no dialog of their
	                	// own.
	                	if(!Thread.currentThread().isInterrupted() && !boolDialog)
	                	{
	                		pDialog.setProgress(iCount);
	                	}
	                    break;   
	            }   
	            } 
	   };
	   
	   LinearLayout.LayoutParams linearParams = null;
	   
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			setContentView(R.layout.usermanager);
	        
	        res = getResources();
			// Two preference files are used: defaultSPU holds the run mode and session values, and
			// userlistSPU holds saved names and passwords under keys suffixed 0, 1 and 2.
			defaultSPU = new SharedPreferencesUtil
					(this, MeterBoxEntity.XML_DEFAULTFILE);
			userlistSPU = new SharedPreferencesUtil
					(this, MeterBoxEntity.XML_USERLIST);
			try
			{
				// An empty loginName means no session user, so no row gets the check-mark icon
				// below.
				String loginName = 
						UserManagerFlag.sessionUser.getUserName() == null ?
								"":UserManagerFlag.sessionUser.getUserName();
						
				String user1 = userlistSPU.get(MeterBoxEntity.XMLSTR_USERNAME+"0");
				String user2 = userlistSPU.get(MeterBoxEntity.XMLSTR_USERNAME+"1");
				String user3 = userlistSPU.get(MeterBoxEntity.XMLSTR_USERNAME+"2");
				
				// userSize counts the non-empty slots, and the loop then reads slots 0 through
				// userSize - 1, so filled slots are expected to start at 0 with no gaps.
				int userSize = 0;
				
				if(!user1.equals("") && user1 != null) userSize ++;
				if(!user2.equals("") && user2 != null) userSize ++;
				if(!user3.equals("") && user3 != null) userSize ++;
				
				int loadNum = -1;
				
				for(int i=0; i < userSize; ++i)
				{
					loadNum = -1;
					// Each row map carries the name, the password, and the resource ids of the
					// edit and selection icons, which are the four keys getView reads.
					Map<String,Object> map = new HashMap<String,Object>();
					String userName = userlistSPU.get(MeterBoxEntity.XMLSTR_USERNAME+i).toString();
					map.put(MeterBoxEntity.XMLSTR_USERNAME, userName);
					map.put(MeterBoxEntity.XMLSTR_USERPWD, 
							userlistSPU.get(MeterBoxEntity.XMLSTR_USERPWD+i).toString());
					map.put(MeterBoxEntity.XMLSTR_IMGEDIT, R.drawable.whiteedit);
					// Only the row whose name matches the session user gets the check mark; every
					// other row shows the whiteedit image in both icon slots.
					if(loginName.equals("") || !loginName.equals(userName))
					{
						map.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.whiteedit);
					}
					else map.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.right);
					
					// listUserMap is static and outlives this activity, so this scan finds a row
					// added on an earlier visit; its index goes into loadNum.
					for(int j=0; j < MeterBoxEntity.listUserMap.size(); ++j)
					{
						String meterUserName = MeterBoxEntity.listUserMap.get(j)
								.get(MeterBoxEntity.XMLSTR_USERNAME).toString();
						if(!meterUserName.equals("") && meterUserName.equals(userName))
						{
							loadNum = j;
						}
					}
					// Only names that are not already listed are appended, so opening the screen
					// again does not duplicate rows, and existing rows keep their current icons.
					if(loadNum == -1 && !userName.equalsIgnoreCase("")
							&& userName != null)
					{
						MeterBoxEntity.listUserMap.add(map);
					}
				}
					
			}
			catch(Exception e)
			{
				// Any failure while reading the preferences is only printed, and the screen is
				// still built with the rows added so far.
				e.printStackTrace();
			}
			
			layoutLoginAccount = 
	        		(LinearLayout)findViewById(R.id.UMI_LoginAccount);
			layoutRegisterAccount = 
	        		(LinearLayout)findViewById(R.id.UMI_registerAccount);
			layoutFindPwd = 
	        		(LinearLayout)findViewById(R.id.UMI_findPwd);
			layoutUpdateAccountEmail = 
					(LinearLayout)findViewById(R.id.UMI_updateAccountEmail);
			layoutUpdateAccountPwd = 
					(LinearLayout)findViewById(R.id.UMI_updateAccountPwd);
					
			currentText = (TextView)findViewById(R.id.user_currentName);
	       	lv_user = (ListView)findViewById(R.id.listview_user);
	        // Kept as a field so the handlers and LoginTask can resize the list later.
	        linearParams = (LinearLayout.LayoutParams) lv_user.getLayoutParams();
	        
			// The adapter wraps the same static list object, so changing the list and then calling
			// notifyDataSetChanged refreshes the rows.
			simpleAdapter = new UserSimpleAdapter(this, 
	            	MeterBoxEntity.listUserMap,
	                R.layout.listitem,
	                new String[] {MeterBoxEntity.XMLSTR_USERNAME, 
	                		MeterBoxEntity.XMLSTR_USERPWD, 
	                		MeterBoxEntity.XMLSTR_IMGEDIT, 
	                		MeterBoxEntity.XMLSTR_IMGSELECTED},
	                new int[] {R.id.tv_username,R.id.tv_userpwd,
	                		R.id.imageViewEdit, R.id.imageViewSelect});
	
			lv_user.setAdapter(simpleAdapter);
			// Height is 60 per row, capped at three rows: one row gives 60, two give 120, three or
			// more give 180. An empty list keeps the height set in the layout.
			if(MeterBoxEntity.listUserMap.size() == 1)
			{
				linearParams.height = 60;
				lv_user.setLayoutParams(linearParams);
			}
			else if(MeterBoxEntity.listUserMap.size() == 2)
			{
				linearParams.height = 120;
				lv_user.setLayoutParams(linearParams);
			}
			else if(MeterBoxEntity.listUserMap.size() > 2)
			{
				linearParams.height = 180;
				lv_user.setLayoutParams(linearParams);
			}
	        lv_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
				@Override
				public void onItemClick(AdapterView<?> parent,
						View view, int position, long id) {
					// The stored name and password of the tapped row are sent as the login
					// credentials.
					String userName = MeterBoxEntity.listUserMap.get(position)
							.get(MeterBoxEntity.XMLSTR_USERNAME).toString();
					String userPwd = MeterBoxEntity.listUserMap.get(position)
							.get(MeterBoxEntity.XMLSTR_USERPWD).toString();
					// Rows log in only when the default preferences say CLOUDMODE; a successful
					// login writes that value, and any other value shows a toast instead.
					if( !defaultSPU.get("RUNMODE").equals("CLOUDMODE") )
					{
						showToast(R.string.strchooseCloudMode);
					}
					else
					{
						// The dialog and counter start before the task, so the STOP message from
						// onPostExecute finds a dialog to cancel.
						userLogin();
						
						new LoginTask().execute(
        						userName, userPwd);
						
					}				
				}
	        	
	        });
	        
	        // A null or empty session name is shown as "Not Login".
	        String s = 
	        		UserManagerFlag.sessionUser.getUserName() == null ?
	    					"Not Login":UserManagerFlag.sessionUser.getUserName();
			
			s = (s.equals("")) ? "Not Login" : s;
			
	        currentText.setText(s);//show current login user name
	        
	        // Without a session user, the update-email and update-password entries are hidden;
	        // loginHandler does not show them again.
	        if(s == null || s.equals("Not Login"))
	        {	
	        	layoutUpdateAccountEmail.setVisibility(View.GONE);
	        	layoutUpdateAccountPwd.setVisibility(View.GONE);
	        }
	        
	        //account login
			layoutLoginAccount.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(UserManager.this, AddAccount.class);
					startActivity(intent);//jump to login  ui
				}
			});
			//account register
			layoutRegisterAccount.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(UserManager.this, NewUser.class);
					// Request code 101 is not checked in onActivityResult, which acts on any
					// RESULT_OK carrying userName and userPwd extras.
					startActivityForResult(intent, 101);//jump to register ui
				}
			});
			//find password
			layoutFindPwd.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(UserManager.this, FindPassword.class);
					startActivity(intent);
				}
			});
			//update email
			layoutUpdateAccountEmail.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(UserManager.this, UpdateEmail.class);
					startActivity(intent);
				}
			});
			//update password
			layoutUpdateAccountPwd.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(UserManager.this, UpdatePassword.class);
					startActivity(intent);
				}
			});
			
			// Only messages with what == 1 refresh the label from the session user; other codes
			// are passed on unhandled.
			loginHandler = new Handler()
			{
				public void handleMessage(Message msg)
				{
					if(msg.what == 1)
					{
						String s = 
					    		UserManagerFlag.sessionUser.getUserName() == null ?
					    			"Not Login":UserManagerFlag.sessionUser.getUserName();
			
						s = (s.equals("")) ? "Not Login" : s;
						currentText.setText(s);//show current login user name
					}
					super.handleMessage(msg);
				}
			};
			
			// Expects a Bundle with USERNAME and PASSWORD. It checks the matching row, clears the
			// icons of the others, and appends the account if it is absent.
			loginSuccessHandler = new Handler()
			{
				public void handleMessage(Message msg)
				{
					try
					{
						if(msg.what == 1)
						{
							Bundle b = msg.getData();
							String name = b.getString("USERNAME");
							String pwd = b.getString("PASSWORD");
							int checkedNum = -1;
							
							for(int i=0; i < MeterBoxEntity.listUserMap.size(); ++i)
							{
								if(name.equals(MeterBoxEntity.listUserMap.get(i)
										.get(MeterBoxEntity.XMLSTR_USERNAME)))
								{
									checkedNum = i;
									MeterBoxEntity.listUserMap.get(i)
										.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.right);
								}
								else 
								{
									MeterBoxEntity.listUserMap.get(i)
										.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.whiteedit);
									MeterBoxEntity.listUserMap.get(i)
									.put(MeterBoxEntity.XMLSTR_IMGEDIT, R.drawable.whiteedit);
								}
							}
				        	// Example: with rows [a, b, c] and a login as d, row a is removed and
				        	// d is appended, giving [b, c, d], and a stored size of 3.
				        	if(checkedNum == -1)//not in the map
					        {
				        		//delete first one
					        	if(MeterBoxEntity.listUserMap.size() > 2)
					        	{
					        		MeterBoxEntity.listUserMap.remove(0);
					        	}
					        	Map<String,Object> map = new HashMap<String,Object>();
					        	map.put(MeterBoxEntity.XMLSTR_USERNAME, name);
					        	map.put(MeterBoxEntity.XMLSTR_USERPWD, pwd);
					        	map.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.right);
					        	map.put(MeterBoxEntity.XMLSTR_IMGEDIT, R.drawable.whiteedit);
					        	MeterBoxEntity.listUserMap.add(map);
					        	// The new row count is saved as a string so the list size is
					        	// remembered.
					        	defaultSPU.put(MeterBoxEntity.XMLSTR_LISTUSERSIZE,
										MeterBoxEntity.listUserMap.size()+"");
					        }
							if(MeterBoxEntity.listUserMap.size() == 1)
							{
								linearParams.height = 60;
								lv_user.setLayoutParams(linearParams);
							}
							else if(MeterBoxEntity.listUserMap.size() == 2)
							{
								linearParams.height = 120;
								lv_user.setLayoutParams(linearParams);
							}
							else if(MeterBoxEntity.listUserMap.size() > 2)
							{
								linearParams.height = 180;
								lv_user.setLayoutParams(linearParams);
							}
							
			 				// Needed after the list has changed, or the ListView keeps drawing the
			 				// old rows.
			 				simpleAdapter.notifyDataSetChanged();
							
						}
					}
					catch(Exception e)
					{
						// A missing USERNAME makes name null, and the resulting exception is only
						// printed.
						e.printStackTrace();
					}	
				}
			};
	   
	   }
	   
	   /**
	    * Shows a short toast with a custom layout; stringID is resolved through res, so this
	    * relies on onCreate having set res.
	    */
	   public void showToast(int stringID)
	   {
		   LayoutInflater inflater = getLayoutInflater();
			View layout = inflater.inflate(R.layout.userlib_toast,
					(ViewGroup) findViewById(R.id.toast_layout_root));
		
			TextView text = (TextView) layout.findViewById(R.id.userToast_text);
			
			text.setText(res.getString(stringID));
			
			Toast toast = new Toast(getApplicationContext());
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
			toast.show();
	   }
	   
	   /**
	    * Set to false by userLogin and to true by onActivityResult; mHandler reads it to decide
	    * whether pDialog belongs to the login in progress.
	    */
	   static public boolean boolDialog = false;
	   Thread progressThread = null;
	   
	   public void userLogin()
	    {
	    	boolDialog = false;
	    	pDialog = new ProgressDialog(this);
			pDialog.setMessage(res.getString(R.string.waiting));
			pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			
			// Interrupting the previous counter leaves only one thread posting NEXT messages.
			if (progressThread != null) progressThread.interrupt();
			progressThread = new Thread() 
	        {   
	                public void run() 
	                {   
                                int i = 0;
	                           // The loop ends on interrupt either way: at the flag check, or
	                           // through InterruptedException during sleep, which clears the flag,
	                           // hence the break.
	                           while(!isInterrupted())   
	                           {   
	                        try
	                        {   
	                                 iCount = (i + 1) * 20;   
	                                 Thread.sleep(1000);   
	                                 Message msg = new Message(); 
	                                 msg.what = NEXT;   
	                                 mHandler.sendMessage(msg);   
	                            }
	                        catch (InterruptedException e) 
	                        {   
	                            break;   
	                        }   
	                                 i++;
	                            }   
	                }   
	       };
	       progressThread.start();
	       // The dialog is cancelable; dismissing it does not stop LoginTask, which still sends
	       // STOP when it finishes.
	       pDialog.show(); 
	    }
	   
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked, so any started activity returning RESULT_OK leads to a login
		// attempt.
		switch(resultCode)
		{
			case RESULT_OK:
				try
				{
					
					// Set before the task starts so the STOP handling leaves the dialog alone,
					// because no new dialog is shown on this path.
					boolDialog = true;
					
					// If data is null, the exception is caught and printed and no login is
					// started.
					Bundle b = data.getExtras();
					String userName = b.getString("userName");
					String userPwd = b.getString("userPwd");
					new LoginTask().execute(
    					userName, userPwd);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				
				break;
			default:
				
				break;
		}
	}
	
	/**
	 * Its result string is "Succeed", "Failed" or "returnEvent"; onPostExecute branches on it on
	 * the main thread.
	 */
	class LoginTask extends AsyncTask<String, Integer, String>
    {
		
		@Override
		protected String doInBackground(String... params) {
			String result = null;
			 
			 // params[0] is the account name and params[1] the password; the network login runs
			 // here, off the main thread.
			 String name = params[0].toString();
			 String pwd = params[1].toString();
			 
			 UserManagerImpl usermanager = new UserManagerImpl();
  	
	       	 // The userInfo field is replaced here and read in onPostExecute; AsyncTask makes the
	       	 // background write visible to that main-thread callback.
	       	 userInfo = 
     				usermanager.userLogin("PLD_USER_0100", name, pwd);
	       	 
	       	 // A return value of 1 means success. The name and password are copied into userInfo
	       	 // only then, because onPostExecute reads them from there.
	       	 int num = userInfo.getReturnParams();
	       	 
	       	 if(eventFlag != 1)
	       	 {
	       		 if( num == 1)
		       	 {
		       		userInfo.setUserName(name);
		       		userInfo.setUserPassword(pwd);
		       		result = "Succeed";
		       	 }
		       	 else
		       	 {
		       		result = "Failed";
		       	 }
	       	 }
	       	 else
  	  		{
	       		result = "returnEvent";
  	  		}
  	  		 
			return result;
		}

		@Override
		protected void onPostExecute(String result) {

			// STOP is sent for every result, so the spinner and counter stop even on failure or
			// "returnEvent".
			Message msg = new Message(); 
            msg.what = STOP;   
            mHandler.sendMessage(msg);
            
            // "returnEvent" matches neither branch, so only the spinner stops.
            if(result.equals("Failed"))
	  		{
	  			AlertDialog.Builder dialog = new AlertDialog.Builder(UserManager.this);
				dialog.setMessage("Failed!");
				dialog.setTitle("Info");
				dialog.setPositiveButton("Sure", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				dialog.create().show();
	  		}

            if(result.equals("Succeed"))
            {
            	String userSpace = userInfo.getUserSpace();
				double spacePercent = userInfo.getSpacePercent();
				String meterType = userInfo.getMeterType();
				String userEmail = userInfo.getUserEmail();
				
				// The session is filled first and then written to the default preferences,
				// including RUNMODE = CLOUDMODE, which allows logging in by tapping a row.
				UserManagerFlag.sessionUser.setUserName(
						userInfo.getUserName());
				UserManagerFlag.sessionUser.setUserPassword(
						userInfo.getUserPassword());
				UserManagerFlag.sessionUser.setSpacePercent(spacePercent);//percent
				UserManagerFlag.sessionUser.setUserSpace(userSpace);
				UserManagerFlag.sessionUser.setMeterType(meterType);
				UserManagerFlag.sessionUser.setUserEmail(userEmail);
				// write data to sharedPreferences
				defaultSPU.put("USERSPACE", userInfo.getUserSpace());
				defaultSPU.put("SPACEPERCENT", 
						Double.toString(userInfo.getSpacePercent()));		
				defaultSPU.put("USERNAME", userInfo.getUserName());
				defaultSPU.put("PASSWORD", userInfo.getUserPassword());
				defaultSPU.put("meterType", userInfo.getMeterType());
				defaultSPU.put("userEmail", userInfo.getUserEmail());	
												
				defaultSPU.put("RUNMODE", "CLOUDMODE");//running cloud mode
				defaultSPU.put("CURRENTNAME", userInfo.getUserName());
				defaultSPU.put("PREUSERNAME", userInfo.getUserName());
				defaultSPU.put("PREUSERPASSWORD", userInfo.getUserPassword());
		
				// show the cloud notification
				UserManagerFlag.cloudnotifimanager = (NotificationManager)UserManager.this.getSystemService(NOTIFICATION_SERVICE);
        		cloudview = new RemoteViews(UserManager.this.getPackageName(), R.layout.cloudnotify);
        		cloudintent = new Intent();
        		pIntent = PendingIntent.getService(UserManager.this, 0, cloudintent, 0);
        		UserManagerFlag.cloudnotification.icon = R.drawable.cloudimg;
	        	UserManagerFlag.cloudnotification.tickerText = res.getString(R.string.cloudnotifytxt);
	        	cloudview.setImageViewResource(R.id.cloudimage, R.drawable.cloudimg);
        		
        		UserManagerFlag.cloudnotification.contentView = cloudview;
        		UserManagerFlag.cloudnotification.contentIntent = pIntent;
	        	UserManagerFlag.cloudnotifimanager.notify(UserManagerFlag.cloudnotification_id,
	        		UserManagerFlag.cloudnotification);
	        	
	        	// Same selection update as loginSuccessHandler: check the matching row, reset the
	        	// others, and append the account if it is absent, dropping the first row when
	        	// three or more are listed.
	        	int checkedNum = -1;
				
				for(int i=0; i < MeterBoxEntity.listUserMap.size(); ++i)
				{
					if(userInfo.getUserName().equals(MeterBoxEntity.listUserMap.get(i)
							.get(MeterBoxEntity.XMLSTR_USERNAME)))
					{
						checkedNum = i;
						MeterBoxEntity.listUserMap.get(i)
							.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.right);
					}
					else 
					{
						MeterBoxEntity.listUserMap.get(i)
							.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.whiteedit);
						MeterBoxEntity.listUserMap.get(i)
						.put(MeterBoxEntity.XMLSTR_IMGEDIT, R.drawable.whiteedit);
					}
				}
	        	if(checkedNum == -1)//not in the map
		        {
		        	if(MeterBoxEntity.listUserMap.size() > 2)
		        	{
		        		MeterBoxEntity.listUserMap.remove(0);
		        	}
	        	
		        	Map<String,Object> map = new HashMap<String,Object>();
		        	map.put(MeterBoxEntity.XMLSTR_USERNAME, userInfo.getUserName());
		        	map.put(MeterBoxEntity.XMLSTR_USERPWD, userInfo.getUserPassword());
		        	map.put(MeterBoxEntity.XMLSTR_IMGSELECTED, R.drawable.right);
		        	map.put(MeterBoxEntity.XMLSTR_IMGEDIT, R.drawable.whiteedit);
		        	
		        	MeterBoxEntity.listUserMap.add(map);
		        	defaultSPU.put(MeterBoxEntity.XMLSTR_LISTUSERSIZE,
		        		MeterBoxEntity.listUserMap.size()+"");
		        }
				
				// Sizes 1, 2 and 3 give heights of 60, 120 and 180.
				if(MeterBoxEntity.listUserMap.size() == 1)
				{
					linearParams.height = 60;
					lv_user.setLayoutParams(linearParams);
				}
				else if(MeterBoxEntity.listUserMap.size() == 2)
				{
					linearParams.height = 120;
					lv_user.setLayoutParams(linearParams);
				}
				if(MeterBoxEntity.listUserMap.size() == 3)
				{
					linearParams.height = 180;
					lv_user.setLayoutParams(linearParams);
				}
				
 				simpleAdapter.notifyDataSetChanged();
            }
  		  	
			super.onPostExecute(result);
		}
    }
	
	/**
	 * Binds each map in the list to a listitem row through a view holder; getView reads the four
	 * MeterBoxEntity keys by fixed view ids.
	 */
	class UserSimpleAdapter extends BaseAdapter
	{
		public LayoutInflater lInflater;
		List<Map<String, Object>> listItem;
		private int layoutID;
		private String[] flag;
		private int[] ItemIDs;
		
		/**
		 * This constructor leaves listItem unset.
		 */
		public UserSimpleAdapter(Context context)
		{
			lInflater = LayoutInflater.from(context);
		}
		
		public UserSimpleAdapter(Context context,
				List<Map<String, Object>> list,
				int layoutID,
				String[] flag,
				int[] ItemIDs)
		{
			lInflater = LayoutInflater.from(context);
			listItem = list;
			this.layoutID = layoutID;
			this.flag = flag;
			this.ItemIDs = ItemIDs;
		}
		@Override
		public int getCount() {
			return listItem.size();
		}
		
		@Override
		public Object getItem(int position) {
			return listItem.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			// The row position serves as the item id.
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			//Refer to list item selected state
			UserViewHolder viewHolder;
			// A new row view is inflated only when none is recycled; its child views are cached in
			// a UserViewHolder tag so reused rows skip the findViewById calls.
			if(convertView==null)
			{
				convertView = lInflater.inflate(R.layout.listitem, null);
				viewHolder=new UserViewHolder();
				
				viewHolder.textViewUserName=(TextView)convertView.findViewById(R.id.tv_username);
				viewHolder.textViewUserPwd=(TextView)convertView.findViewById(R.id.tv_userpwd);
				viewHolder.editImg=(ImageView)convertView.findViewById(R.id.imageViewEdit);
				viewHolder.selectedImg = (ImageView)convertView.findViewById(R.id.imageViewSelect);
				convertView.setTag(viewHolder);
			}
			else
			{
				viewHolder=(UserViewHolder)convertView.getTag();
			}
	
	        if(viewHolder!=null)
			{
				// The icon values are Integer resource ids stored in the map and applied as
				// backgrounds, so a map missing either key fails here.
				viewHolder.editImg.setBackgroundResource(
					(Integer) listItem.get(position)
					        .get(MeterBoxEntity.XMLSTR_IMGEDIT));
				viewHolder.selectedImg.setBackgroundResource(
					(Integer) listItem.get(position)
					.get(MeterBoxEntity.XMLSTR_IMGSELECTED));
			
				viewHolder.textViewUserName.setText(
					listItem.get(position)
					.get(MeterBoxEntity.XMLSTR_USERNAME)
					.toString());
				viewHolder.textViewUserPwd.setText(
					listItem.get(position)
					.get(MeterBoxEntity.XMLSTR_USERPWD)
					.toString());
	        }
			return convertView;
		}
	}
}
