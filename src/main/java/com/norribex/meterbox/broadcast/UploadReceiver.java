/*
 * Handles upload result broadcasts by marking uploaded rows in the local database and reporting
 * upload progress to the data list screen. PLD_MultiMETER_0231 only marks rows, and only for a
 * signed-in user. Flags with 0232 or 0233 also mark rows, then count packets in static lists
 * shared by all broadcasts and send a percentage to localDataSource.getdatalistviewhandler.
 */
package com.norribex.meterbox.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.meterbox.MeterDataSourceLib.localDataSource;
import com.norribex.meterbox.entity.MeterBoxEntity;
import com.norribex.networklib.entity.NetworkFlag;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import java.util.ArrayList;
import java.util.List;

public class UploadReceiver extends BroadcastReceiver {
	/**
	 * packnownum counts packets across all items and packleng holds the latest broadcast's package
	 * total; both are static, so they persist between broadcasts.
	 */
	public static int packnownum = 0;// 当前已经收到的数据包数量
	public static int packleng = 0;
	// 判断上传是哪条数据
	private static List<String> UPmeterID = new ArrayList<String>();
	private static List<Integer> UPNowPacknum = new ArrayList<Integer>();// 每条数据已收到的分段数
	private static int packSize = 0;

	private Context context;
	private String msgFlag = "";
	MeterboxDBHelper meterdb = null;
	public static int sice = 0 ;
	
	@Override
	public void onReceive(Context c, Intent intent) {
		context = c;
		Log.e("========>", "接收到上传广播");
		msgFlag = intent.getStringExtra(NetworkFlag.BROADCASDFLAG);
		meterdb = new MeterboxDBHelper(context);
		if (msgFlag != null) {
			if (msgFlag.equals("PLD_MultiMETER_0231")) {
				// 	上传列表
				Bundle bundle = intent.getExtras();
				String keys = bundle.getString(NetworkFlag.TABLEKEYS);
				String loginName = "";
				if (UserManagerFlag.sessionUser.getUserName() == null) {
					return;
				} else {
					loginName = UserManagerFlag.sessionUser.getUserName();
				}
				if (loginName.equals("")) {
					return;
				}
				new UpdateTask().execute(keys, loginName);

			} else if (msgFlag.contains("0232")||msgFlag.contains("0233")) {
				// 万用表数据上传
				// 获得数据表ID,存入数据库
				Bundle bundle = intent.getExtras();
				String keys = bundle.getString(NetworkFlag.TABLEKEYS);
				String loginName = "";
				if (UserManagerFlag.sessionUser.getUserName() == null) {
					loginName = "";
				} else {
					loginName = UserManagerFlag.sessionUser.getUserName();
				}
				// Rows are marked when a user is signed in, or for any flag other than exactly
				// PLD_MultiMETER_0232 even without one.
				if (!loginName.equals("")||!msgFlag.equals("PLD_MultiMETER_0232")) {
					new UpdateTask().execute(keys, loginName);
				}

				int ChickItemNum;
				String getsize,getnowpack;
				int groupnum;
				String BROAD_STATE ="";
				try {
					// 总长度
					getsize = intent.getStringExtra(NetworkFlag.BROAD_PACKAGESIZE);
					// 数据表ID
					getnowpack = intent.getStringExtra(NetworkFlag.BROAD_MAPID);
					// A missing or non-numeric row number, group number or package size makes
					// Integer.valueOf throw, and the broadcast is dropped.
					ChickItemNum = Integer.valueOf(intent.getStringExtra(NetworkFlag.BROAD_ROWNUM));
					groupnum = Integer.valueOf(intent.getStringExtra("GROUPNUM"));
					 BROAD_STATE = intent.getStringExtra(NetworkFlag.BROAD_STATE);
					
					packleng = Integer.valueOf(getsize);
					Log.e("======>", "输出结果："+ChickItemNum+"groupnum:"+groupnum+"getnowpack"+getnowpack);
				} catch (Exception e1) {
					Log.e("========>", "必要数据有null数据无法处理");
					return;
				}
				// 进行数据处理
				try {
					int MeterSice = 0;
					
					// Only 0232 flags count packets; other flags report 100 only when the state
					// contains REPEAT, otherwise the broadcast ends without a message.
					if(msgFlag.contains("0232")){
					
					// 计算第一组数据来的情况
					if(getnowpack!=null){
					// The first packet for a map ID adds a zero count at the same index of the
					// parallel list and adds its package total to packSize.
					if (!UPmeterID.contains(getnowpack)) {
						// 第一数据来了
						Log.e("================>", "MeterID：" + getnowpack);
						Log.e("================>", "ChickItemNum：" + ChickItemNum);
						UPmeterID.add(getnowpack);
						UPNowPacknum.add(0);
						packSize = packSize + packleng;
						
					}
					int idnum = UPmeterID.indexOf(getnowpack);
					int temppacknum = UPNowPacknum.get(idnum);
					if (temppacknum > packleng) {
						UPNowPacknum.set(idnum, temppacknum);
					} else {
						temppacknum = temppacknum + 1;
						UPNowPacknum.set(idnum, temppacknum);
					}
					packnownum = packnownum + 1;

					// Example: two items of 4 packets give packSize 8; after 3 packets sice is 37
					// (37.5 truncated), and an item with 3 of 4 packets is at 75. At 4 of 4 it
					// reaches 100 and its entries are removed, so a later packet with that ID
					// starts a new count.
					sice = (int) ((double) packnownum / packSize * 100.0);

					MeterSice = (int) ((double) temppacknum / packleng * 100.0);
					Log.e("====>", "百分比：" + MeterSice + "," + packleng+"总比例："+sice+"组别："+ChickItemNum);
					if (MeterSice >= 100) {
						MeterSice = 100;
						UPmeterID.remove(idnum);
						UPNowPacknum.remove(idnum);
					}
					}
					}else {
						// 判断是否为重复数据封包
						if(!BROAD_STATE.contains("REPEAT")){
							Log.e("======>", "LOG上传完成");
							return;
						}else{
						  MeterSice = 100 ;
						 Log.e("======>", "重复数据");
						}
					}
					// The screen gets what 2, the percent in arg1, the group number in arg2 and
					// the user name in obj; with a null map ID a 0232 broadcast still reports 0.
					Message msg = new Message();
					msg.arg1 = MeterSice;
					msg.arg2 = groupnum;
					msg.obj = UserManagerFlag.sessionUser.getUserName();
					msg.what = 2;
					localDataSource.getdatalistviewhandler.sendMessage(msg);

				} catch (Exception e1) {
					Log.e("============>", "处理数据错误"+e1.getMessage());
				}

			}
		}
	}

	class UpdateTask extends AsyncTask<String, Integer, String> {

		@Override
		protected String doInBackground(String... params) {

			String keys = params[0];
			String userName = params[1];
			meterdb.updateMeterData(keys, MeterBoxEntity.UPLOADNUM, userName);
			return null;
		}
	}
}
