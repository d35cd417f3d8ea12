/*
 * Runs a background thread that checks connectivity every ten seconds, broadcasts whether a
 * network is available, and keeps the cloud status notification in step with the login state. When
 * a network is up and no user is in session, it tries to log in automatically with the saved user
 * name and password, but only when the saved run mode is CLOUDMODE. On success it copies the
 * profile into the shared session user and the preferences file, then messages UserManager's login
 * handler. While a user is in session and cloud upload is enabled, it reads that user's
 * not-uploaded rows and groups them by group number. For each group it passes the key list to
 * updateMeterData and sends the rows to the upload client. connectionChange also sets the global
 * upload batch size and network type that other code reads.
 */
package com.norribex.meterbox.services;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.RemoteViews;

import com.norribex.androidclient.Meterboxsql.DBHelper;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.androidclient.Meterboxsql.MultimeterDBHelper;
import com.norribex.meterbox.entity.MeterBoxEntity;
import com.norribex.meterbox.mainwindow.R;
import com.norribex.meterbox.mainwindow.UserManager;
import com.norribex.metersettinglib.entity.MeterSetting;
import com.norribex.networklib.Impl.PublicUploadImpl;
import com.norribex.networklib.Impl.UserManagerImpl;
import com.norribex.networklib.entity.Metermap;
import com.norribex.networklib.entity.MultiMeterData;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.networklib.entity.NetworkFlag;
import com.norribex.networklib.entity.UserInfo;
import com.norribex.usermanagerlib.entity.UserManagerFlag;
import com.norribex.usermanagerlib.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding returns null, so this service is only ever started, never bound.
 */
public class NetworkService extends Service {

	private static final String TAG = "NetworkService";
	public static boolean issqlThread = true;
	public static boolean isAuto = true;
	public static boolean is_9969Thread = true;
	public static boolean is_99sThread = true;
	/**
	 * Set in onStart and used for the notification ticker texts.
	 */
	Resources res;
	ConnectionThread ct;
	/**
	 * Recreated on every online pass, so saved login values are read fresh each time.
	 */
	SharedPreferencesUtil defaultSPU = null;

	private static final int UpdateFlag = 1;
	/**
	 * Notification view and the intent wrapped by pIntent are built at the start of run and reused
	 * for each status update.
	 */
	private RemoteViews cloudview = null;
	private PendingIntent pIntent = null;
	private Intent cloudintent = null;

	/**
	 * Replaced on every onStart; the thread reads this field on each pass, so it uses the newest
	 * helper.
	 */
	MeterboxDBHelper meterdb = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		res = getResources();
		Context context = getApplication().getApplicationContext();
		try {
			// Each start replaces meterdb, but a thread is only created when none exists or the
			// old one has ended.
			meterdb = new MeterboxDBHelper(context);
			// one polling thread for the service, however often it is started
			if (ct == null || !ct.isAlive()) {
				ct = new ConnectionThread(context);
				ct.start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onStart(intent, startId);
	}

	@Override
	public void onDestroy() {
		// Clearing isrun ends the loop after the current pass; the thread is not interrupted, so
		// it can still be in a 10 or 30 second sleep.
		ct.StopConnectionThread();
		stopSelf();
		super.onDestroy();
	}

	static Context context;

	/**
	 * Scans at most 30 running services for this class's fully qualified name, and needs the
	 * static context field to be assigned before it is called.
	 */
	static public boolean isWorked() {

		ActivityManager myManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		ArrayList<ActivityManager.RunningServiceInfo> runningService = (ArrayList<ActivityManager.RunningServiceInfo>) myManager
				.getRunningServices(30);
		for (int i = 0; i < runningService.size(); i++) {
			if (runningService.get(i).service.getClassName().toString()
					.equals("com.norribex.meterbox.services.NetworkService")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Loop guard shared by the service and ConnectionThread; run sets it true on entry and
	 * StopConnectionThread clears it.
	 */
	public boolean isrun = true;

	/**
	 * num is a field that holds the group number of the cursor row currently being read in
	 * getMeterDatas.
	 */
	class ConnectionThread extends Thread {
		Context context;
		int num = 0;

		public ConnectionThread(Context c) {
			context = c;

		}

		public void StopConnectionThread() {
			isrun = false;
		}

		@Override
		public void run() {
			isrun = true;
			// 1 means the cloud icon has been posted and 0 means it has not, or the signed-out
			// icon was posted; it makes each icon change post once instead of every ten seconds.
			int loginState = 0;
			// 系统状态栏显示通知
			cloudview = new RemoteViews(getPackageName(), R.layout.cloudnotify);
			cloudintent = new Intent();
			pIntent = PendingIntent.getService(context, 0, cloudintent, 0);
			while (isrun) {
				try {
					// Also updates NetworkFlag.UPLOADNUM and MeterBoxEntity.NETTYPE as a side
					// effect.
					boolean Netstate = connectionChange();
					// Broadcasts "false" on the network action; with a session user and a second
					// failed check, a logged-in state switches the notification to the signed-out
					// icon once and resets loginState.
					if (!Netstate) {
						Intent intent = new Intent();
						intent.setAction(MeterBoxEntity.ActionNetWork);
						intent.putExtra(MeterBoxEntity.NETWORKMESSAGE, "false");
						context.sendBroadcast(intent);

						String UserName = UserManagerFlag.sessionUser
								.getUserName();

						if (UserName != null && !UserName.equals("")) {
							if (!connectionChange()) {

								if (loginState == 1) {
									UserManagerFlag.cloudnotification.icon = R.drawable.cloudimgout;
									UserManagerFlag.cloudnotification.tickerText = res
											.getString(R.string.cloudOutTxt); // 状态栏提示
									cloudview.setImageViewResource(
											R.id.cloudimage,
											R.drawable.cloudimgout);

									UserManagerFlag.cloudnotification.contentView = cloudview;
									UserManagerFlag.cloudnotification.contentIntent = pIntent;
									UserManagerFlag.cloudnotifimanager.notify(
											UserManagerFlag.cloudnotification_id,
											UserManagerFlag.cloudnotification);
									loginState = 0;
								}
							}
						}
					} else {
						// Broadcasts "true" on the network action before any login or upload work.
						Intent intent = new Intent();
						intent.setAction(MeterBoxEntity.ActionNetWork);
						intent.putExtra(MeterBoxEntity.NETWORKMESSAGE, "true");
						context.sendBroadcast(intent);
						defaultSPU = new SharedPreferencesUtil(context,
								MeterBoxEntity.XML_DEFAULTFILE);
						// auto login
						String preRunmode = defaultSPU.get("RUNMODE");
						String preUserName = defaultSPU.get("PREUSERNAME");
						String UserName;
						// A null session name is turned into an empty string, so the checks below
						// test only for empty.
						if (UserManagerFlag.sessionUser.getUserName() == null) {
							UserName = "";
						} else {
							UserName = UserManagerFlag.sessionUser.getUserName();
						}

						UserManagerImpl usermanager = new UserManagerImpl();
						UserInfo loginuserinfo = null;
						String loginName = "";
						String PassWord = "";
						// Auto login needs no session user, a saved previous user name and a saved
						// run mode of CLOUDMODE; loginName takes the saved name even when no login
						// call is made.
						if ((UserName == null || UserName.equals(""))) {
							if (!preUserName.equalsIgnoreCase("")
									&& (preUserName != null)) {
								PassWord = defaultSPU.get("PREUSERPASSWORD");
								preRunmode = defaultSPU.get("RUNMODE");
								if (preRunmode.equalsIgnoreCase("CLOUDMODE")) {
									if (((preUserName != null) || (!preUserName
											.equals("")))
											&& (!PassWord.equals("") || (PassWord != null))) {
										loginuserinfo = usermanager.userLogin(
												"PLD_USER_0100", preUserName,
												PassWord);
									}
								}
								loginName = preUserName;
							}
							// A getReturnParams value of 1 counts as success; the profile goes
							// into the session user and into preferences under both the current
							// and the previous user keys, so the next attempt reuses the same
							// credentials.
							if (loginuserinfo != null
									&& loginuserinfo.getReturnParams() == 1) {
								String userspace = loginuserinfo.getUserSpace();
								double spacepercent = loginuserinfo
										.getSpacePercent();
								String metertype = loginuserinfo
										.getMeterType();
								String email = loginuserinfo.getUserEmail();

								UserManagerFlag.sessionUser
										.setUserName(loginName);
								UserManagerFlag.sessionUser
										.setUserPassword(PassWord);
								UserManagerFlag.sessionUser
										.setSpacePercent(spacepercent);
								UserManagerFlag.sessionUser
										.setUserSpace(userspace);
								UserManagerFlag.sessionUser
										.setMeterType(metertype);
								UserManagerFlag.sessionUser.setUserEmail(email);

								defaultSPU.put("USERSPACE",
										loginuserinfo.getUserSpace());
								defaultSPU.put("SPACEPERCENT", Double
										.toString(loginuserinfo
												.getSpacePercent()));
								defaultSPU.put("USERNAME", loginName);
								defaultSPU.put("PASSWORD", PassWord);
								defaultSPU.put("meterType",
										loginuserinfo.getMeterType());
								defaultSPU.put("userEmail",
										loginuserinfo.getUserEmail());
								defaultSPU.put("CURRENTNAME", loginName);
								defaultSPU.put("PREUSERNAME", loginName);
								defaultSPU.put("PREUSERPASSWORD", PassWord);

								// Posts the cloud icon right after a successful automatic login.
								UserManagerFlag.cloudnotifimanager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
								cloudview = new RemoteViews(getPackageName(),
										R.layout.cloudnotify);
								UserManagerFlag.cloudnotification.icon = R.drawable.cloudimg;
								UserManagerFlag.cloudnotification.tickerText = res
										.getString(R.string.cloudnotifytxt); // 状态栏提示
								cloudview.setImageViewResource(
										R.id.cloudimage,
										R.drawable.cloudimg);
								UserManagerFlag.cloudnotification.contentView = cloudview;
								UserManagerFlag.cloudnotification.contentIntent = pIntent;
								UserManagerFlag.cloudnotifimanager.notify(
										UserManagerFlag.cloudnotification_id,
										UserManagerFlag.cloudnotification);

								Message msg = new Message();
								Bundle data = new Bundle();
								data.putString("USERNAME", loginName);
								data.putString("PASSWORD", PassWord);
								msg.setData(data);
								msg.what = 1;
								// Sends what = 1, with the user name and password in the bundle,
								// only when UserManager has a handler registered.
								if (UserManager.loginSuccessHandler != null) {
									UserManager.loginSuccessHandler
											.sendMessage(msg);
								}
							}
						}

						// UserName still holds the value read before auto login, so on the pass
						// that logs in this block is skipped; uploads start on the next pass, ten
						// seconds later.
						if (!(UserName == null || UserName.equals(""))) {
							// Shows the cloud icon once when a session is first seen, including a
							// login made elsewhere.
							if (loginState == 0) {
								UserManagerFlag.cloudnotification.icon = R.drawable.cloudimg;
								UserManagerFlag.cloudnotification.tickerText = res
										.getString(R.string.cloudnotifytxt); // 状态栏提示
								cloudview.setImageViewResource(
										R.id.cloudimage,
										R.drawable.cloudimg);
								UserManagerFlag.cloudnotification.contentView = cloudview;
								UserManagerFlag.cloudnotification.contentIntent = pIntent;
								UserManagerFlag.cloudnotifimanager.notify(
										UserManagerFlag.cloudnotification_id,
										UserManagerFlag.cloudnotification);
								loginState = 1;
							}
							String runmode = defaultSPU.get("RUNMODE");
							MeterSetting metersetting = new MeterSetting(
									context);
							// Uploads run only when the meter setting allows cloud upload and the
							// saved run mode is CLOUDMODE.
							if (metersetting.getUploadCloud()
									&& runmode.equals("CLOUDMODE")) {

								// Rows flagged NOTUPLOAD for this user; getMeterDatas splits them
								// into one Metermap per run of equal group numbers.
								Cursor c = meterdb.selectMeterDatasAndLog(MeterBoxEntity.NOTUPLOAD,
										UserName);
								MultiMeterDataLog mmLog = new MultiMeterDataLog();
								if (c != null) {
									List<Metermap> meterList = getMeterDatas(c);
									for (int i = 0; i < meterList.size(); i++) {
										List<MultiMeterData> dataList = null;
										MultiMeterDataLog mmlog = null;
										dataList = meterList.get(i)
												.getListMultiMeter();
										mmlog = meterList.get(i)
												.getMultiMeterLog();
										// Keys 4, 7 and 9 give "(4,7,9)", which goes to
										// updateMeterData with SELECTNUM before the group is
										// uploaded.
										String upstring = updateDataBase(dataList);
										meterdb.updateMeterData(upstring,
												MeterBoxEntity.SELECTNUM);

										PublicUploadImpl multi = new PublicUploadImpl(
												context);
										// Groups with no rows are not sent.
										if (dataList.size() != 0) {
											multi.addMeterMapValue(
													"PLD_MultiMETER_0231",
													dataList, mmlog, -1);
										}
									}
								}
							}
						}
					}

					// Normal poll interval; any exception in the pass instead leads to a 30 second
					// wait before the next pass.
					Thread.sleep(10000L);
				} catch (Exception e) {
					e.printStackTrace();
					try {
						Thread.sleep(30000L);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
				}
			}
		}

		/**
		 * 拼接数据的主键列表，格式为 (key1,key2,...)
		 */
		public String updateDataBase(List<MultiMeterData> dataList) {

			// The opening bracket is only added for a non-empty list, so an empty list returns an
			// empty string, and a single key 5 gives "(5)".
			String removeKey = "";
			if (dataList.size() > 0) {
				removeKey = "(";
			}
			for (int i = 0; i < dataList.size(); i++) {
				if (i == dataList.size() - 1) {
					removeKey += dataList.get(i).getMeterKey() + ")";
				} else {
					removeKey += dataList.get(i).getMeterKey() + ",";
				}
			}
			return removeKey;
		}

		/**
		 * 获取mulitimap的数据
		 */
		public List<Metermap> getMeterDatas(Cursor c) {
			// Rows join the same Metermap only while their group numbers are consecutive; a change
			// of group closes the current map and starts new lists.
			List<MultiMeterData> dataList = new ArrayList<MultiMeterData>();
			MultiMeterDataLog mmlog = new MultiMeterDataLog();
			List<Metermap> map = new ArrayList<Metermap>();
			int m = 0;
			// An empty cursor gives an empty list.
			if (c == null || c.getCount() <= 0) {
				if (!c.isClosed()) {
					c.close();
				}
			} else {
				c.moveToFirst();
				do {
					// m tracks the current group and is seeded from the first row; num holds this
					// row's group.
					if (c.isFirst()) {
						m = c.getInt(c
								.getColumnIndex(DBHelper.FIELD_Group));
					}
					num = c.getInt(c
							.getColumnIndex(DBHelper.FIELD_Group));
					// For groups 3, 3, 5, the third row sees m = 3 and num = 5, so the two rows of
					// group 3 are stored and m becomes 5; that row is then added and closed at
					// isLast, giving two maps.
					if (m != num) {
						Metermap meterMap = new Metermap();
						meterMap.setMultiMeterLog(mmlog);
						meterMap.setListMultiMeter(dataList);
						map.add(meterMap);
						dataList = new ArrayList<MultiMeterData>();
						mmlog = new MultiMeterDataLog();
						m = c.getInt(c
								.getColumnIndex(DBHelper.FIELD_Group));
					}
					// After the switch above m equals num, so every row is added; each row
					// overwrites the log fields, so a group's log keeps its last row's values.
					if (m == num) {
						String alarmData = c
								.getString(c
										.getColumnIndex(DBHelper.FIELD_AlarmData));
						String settingName = c
								.getString(c
										.getColumnIndex(DBHelper.FIELD_ProjectName));
						String metertype = c
								.getString(c
										.getColumnIndex(DBHelper.FIELD_MeterType));
						String sampleRate = c
								.getString(c
										.getColumnIndex(DBHelper.FIELD_Sample));
						String meterID = c
								.getString(c
										.getColumnIndex(DBHelper.FIELD_MeterID));
						mmlog.setGroupNum(m);
						mmlog.setSettingName(settingName.toString());
						mmlog.setAlarmData(alarmData.toString());
						mmlog.setMeterType(metertype.toString());
						mmlog.setSampleRate(sampleRate.toString());
						mmlog.setMeterID(meterID.toString());

						MultiMeterData meter = new MultiMeterData();
						meter.setMeterKey(c.getInt(c
								.getColumnIndex(DBHelper.FIELD_ID)));
						meter.setUserName(c.getString(c
								.getColumnIndex(DBHelper.FIELD_UserName)));
						meter.setDataValue(c.getString(c
								.getColumnIndex(MultimeterDBHelper.FIELD_DATA)));
						meter.setGroupNum(c.getInt(c
								.getColumnIndex(DBHelper.FIELD_Group)));
						meter.setFun(c.getString(c
								.getColumnIndex(MultimeterDBHelper.FIELD_FUN)));
						meter.setUnit(c.getString(c
								.getColumnIndex(MultimeterDBHelper.FIELD_UNIT)));
						meter.setTime(c.getString(c
								.getColumnIndex(MultimeterDBHelper.FIELD_TIME)));
						meter.setMeterID(c.getString(c
								.getColumnIndex(DBHelper.FIELD_MeterID)));
						dataList.add(meter);

					}
					// The final group is stored here because no later group change would close it.
					if (c.isLast()) {
						Metermap meterMap = new Metermap();
						meterMap.setMultiMeterLog(mmlog);
						meterMap.setListMultiMeter(dataList);
						map.add(meterMap);
						dataList = new ArrayList<MultiMeterData>();
						mmlog = new MultiMeterDataLog();
						m = c.getInt(c
								.getColumnIndex(DBHelper.FIELD_Group));
					}
				} while (c.moveToNext());
			}
			// The cursor is closed on both paths, so callers must not read from it afterwards.
			if (!c.isClosed()) {
				c.close();
			}
			for (int i = 0; i < map.size(); i++) {
				List<MultiMeterData> meterMap = map.get(i)
						.getListMultiMeter();
				for (int j = 0; j < meterMap.size(); j++) {
					MultiMeterData meter = meterMap.get(j);
				}
			}
			return map;
		}

		/**
		 * 检查网络是否可用，并根据网络类型设置上传包大小
		 */
		public boolean connectionChange() {
			// Returns true when an active network reports available; the batch size is 1000 on
			// Wi-Fi, 1500 on mobile and 500 on any other type. With no network only NETTYPE
			// changes, and UPLOADNUM keeps its last value.
			boolean connectionChange = false;
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager
					.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isAvailable()) {
				connectionChange = true;
				if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					Log.e("Package size+++++", "TYPE_WIFI");
					NetworkFlag.UPLOADNUM = 1000;
					MeterBoxEntity.NETTYPE = MeterBoxEntity.TYPE_WIFI;
				} else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
					NetworkFlag.UPLOADNUM = 1500;
					MeterBoxEntity.NETTYPE = MeterBoxEntity.TYPE_3G;
				} else {
					NetworkFlag.UPLOADNUM = 500;
					MeterBoxEntity.NETTYPE = MeterBoxEntity.TYPE_2G;
				}
			} else {
				MeterBoxEntity.NETTYPE = MeterBoxEntity.NONET;
			}
			return connectionChange;
		}

	}
}
