/*
 * Runs user-account requests named by the broadcast flag and returns the server's integer result
 * to the requesting screen's handler as message what. The flag, user name and user data are stored
 * in receiver fields in onReceive and then read by the AsyncTask started there, so each task sees
 * the values set in the same call. Registration goes through EnrollUserTask to NewUser.mHandler;
 * name checks, password recovery, password change and email change go through userManagerTask,
 * which picks the server call from the flag.
 */
package com.norribex.meterbox.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.norribex.meterbox.entity.MeterBoxEntity;
import com.norribex.networklib.Impl.UserManagerImpl;
import com.norribex.networklib.entity.UserInfo;
import com.norribex.usermanagerlib.activity.FindPassword;
import com.norribex.usermanagerlib.activity.NewUser;
import com.norribex.usermanagerlib.activity.UpdateEmail;
import com.norribex.usermanagerlib.activity.UpdatePassword;
import com.norribex.usermanagerlib.entity.UserRegister;

/**
 * 广播接收器，接收用户信息
 */
public class UserManagerReceiver extends BroadcastReceiver {

	/**
	 * Set by each broadcast and read by both tasks in the background and again in onPostExecute.
	 */
	private String msgFlag = "";
	private Object object = null;

	private String userName = null;
	private UserInfo userInfo = null;

	private String updateType = "";

	UserRegister userRegister = null;// 实体类注册用户

	@Override
	public void onReceive(Context context, Intent intent) {
		try{
			
		msgFlag = intent.getStringExtra("BROADCASTFLAG");
		if (msgFlag != null) {
			// 用户注册
			if (msgFlag
					.equalsIgnoreCase("PLD_USER_0130")) {
				// Registration needs a UserRegister extra; without it no task starts and no
				// message is sent.
				userRegister = (UserRegister) intent.getExtras().get(
						"USERREGISTER");
				if (userRegister != null) {
					new EnrollUserTask().execute();
				}
			}
			// 验证用户名
			if (msgFlag
					.equalsIgnoreCase("PLD_USER_0102")) {
				userName = (String) intent.getExtras().get("USERNAME");
				
				if (userName != null) {
					new userManagerTask().execute(msgFlag);
				}
			}
			// 找回密码
			if (msgFlag
					.equalsIgnoreCase("PLD_USER_0103")) {
				// Unlike the name check, password recovery starts the task even when the user name
				// is null.
				userName = (String) intent.getExtras().get("USERNAME");
				new userManagerTask().execute(msgFlag);
			}
			// 更新密码
			if (msgFlag
					.equalsIgnoreCase("PLD_USER_0110")) {
				userInfo = new UserInfo();
				Bundle bunde = intent.getExtras();
				userName = (String) bunde.get("USERNAME");
				String password = (String) bunde.get("PASSWORD");
				userInfo.setUserName(userName);
				userInfo.setUserPassword(password);
				new userManagerTask().execute(msgFlag);
			}
			// 更新邮箱
			if (msgFlag
					.equalsIgnoreCase("PLD_USER_0111")) {
				Bundle budle = intent.getExtras();
				userName = (String) budle.get("USERNAME");
				String password = (String) budle.get("PASSWORD");
				String userEmail = (String) budle.get("userEmail");
				userInfo = new UserInfo();
				userInfo.setUserName(userName);
				userInfo.setUserEmail(userEmail);
				userInfo.setUserPassword(password);
				new userManagerTask().execute(msgFlag);
			}

		}
		}catch(Exception e){
			// Any exception, such as missing extras, is printed and the broadcast gets no reply.
			e.printStackTrace();
		}
	}

	// 异步处理客户端添加的用户,注册用户
	class EnrollUserTask extends AsyncTask<String, Integer, String> {
		public EnrollUserTask() {
		}

		@Override
		protected String doInBackground(String... params) {
			// 实体类层注册用户
			com.norribex.networklib.entity.UserRegister register = new com.norribex.networklib.entity.UserRegister();
			register.setUserName(userRegister.getUserName());
			register.setPassword(userRegister.getPassword());
			register.setEmail(userRegister.getEmail());

			UserManagerImpl usermanager = new UserManagerImpl();
			// The integer result travels as a string to onPostExecute, which parses it back and
			// uses it as message what for the registration screen.
			int num = usermanager.userRegister(msgFlag, register);
			return num + "";
		}

		@Override
		protected void onPostExecute(String result) {
			int num = Integer.parseInt(result);
			Log.e("num++", num + "");
			Message msg = new Message();
			msg.what = num;
			NewUser.mHandler.sendMessage(msg);
		}
	}

	// 异步处理用户验证及更新用户信息
	class userManagerTask extends AsyncTask<String, Integer, String> {
		@Override
		protected String doInBackground(String... params) {
          
			UserManagerImpl usermanager = new UserManagerImpl();
			int num = 0;
			String FLAG = params[0];
			
			// Flags are matched here with exact case, though onReceive matches them ignoring case;
			// an unmatched flag leaves num at 0.
			if (FLAG.equals("PLD_USER_0103")) {
				num = usermanager.userCheckedByName(msgFlag, userName);
			}
			if (FLAG.equals("PLD_USER_0102")) {
				num = usermanager.userCheckedByName(msgFlag,userName);
			}
			
			if (FLAG.equals("PLD_USER_0110")) {
				num = usermanager
						.updateUserInfo(FLAG, userInfo);
			}
			if (FLAG.equals("PLD_USER_0111")) {
				num = usermanager
						.updateUserInfo(FLAG, userInfo);
			}
			return num + "";
		}

		@Override
		protected void onPostExecute(String result) {
			// The flag alone chooses the handler; the password and email screens are messaged only
			// when their handler exists, while the name-check and recovery handlers are called
			// directly.
			int num = Integer.parseInt(result);
			Log.e("num++", num + "");
			Message msg = new Message();
			msg.what = num;
			if (msgFlag.equalsIgnoreCase("PLD_USER_0102")) {
				NewUser.handler.sendMessage(msg);
			}
			if (msgFlag.equalsIgnoreCase("PLD_USER_0103")) {
				FindPassword.handler.sendMessage(msg);
			}
			if (msgFlag
					.equalsIgnoreCase("PLD_USER_0110")) {
				if (UpdatePassword.handler != null) UpdatePassword.handler.sendMessage(msg);
				// 修改map密码
				for (int i = 0; i < MeterBoxEntity.listUserMap.size(); i++) {
					// After a password change, every cached user entry with the same name gets the
					// new password, whatever the server result was.
					if (userInfo.getUserName().equals(
							MeterBoxEntity.listUserMap.get(i).get(
									MeterBoxEntity.XMLSTR_USERNAME))) {
						MeterBoxEntity.listUserMap.get(i).put(
								MeterBoxEntity.XMLSTR_USERPWD,
								userInfo.getUserPassword());
					}
				}
			}
			if (msgFlag
					.equalsIgnoreCase("PLD_USER_0111")) {
				if (UpdateEmail.handler != null) UpdateEmail.handler.sendMessage(msg);
			}
		}
	}

}
