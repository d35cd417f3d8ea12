/*
 * Turns a broadcast's data type string into work on a background thread: "Upload" sends the
 * current local record to the server, "delete" removes a server record, and "metertpye" fetches
 * the signed-in user's meter type. Upload and delete both read the second comma-separated part of
 * the record's meter type to choose between the multimeter path ("Mul") and the oscilloscope path
 * ("OSC"), copying record fields into the matching network entity. The upload path takes its
 * record and samples from the static LocalUploadData.webdata and takes only the group ID from the
 * bundle. Every path uses the user name from UserManagerFlag.sessionUser.
 */
package com.norribex.meterbox.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.groupWebData;
import com.norribex.meterbox.MeterDataSourceLib.LocalUploadData;
import com.norribex.meterbox.MeterDataSourceLib.WheelActivity;
import com.norribex.networklib.Impl.MultiMeterImpl;
import com.norribex.networklib.Impl.PublicUploadImpl;
import com.norribex.networklib.Impl.UserManagerImpl;
import com.norribex.networklib.Impl.WaveFormImpl;
import com.norribex.networklib.Interface.MultiMeterInterface;
import com.norribex.networklib.Interface.PublicUploadInterface;
import com.norribex.networklib.Interface.UserManagerInterface;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.networklib.entity.UserInfo;
import com.norribex.networklib.entity.WaveInfo;
import com.norribex.networklib.entity.WaveInfoData;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import java.util.ArrayList;
import java.util.List;

//接收上传数据、删除服务器数据和获取仪表类型的请求
public class LocalUpdataFlagReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Bundle bundle = intent.getExtras();
		// The type string is required; a missing value makes the contains checks below throw. The
		// checks run in order, so a string holding both "Upload" and "delete" is treated as an
		// upload.
		String datatpye = bundle.getString(LocalUploadData.UploaddataType);
		if (datatpye.contains("Upload")) {
			// Network calls run on a new thread rather than in onReceive, which normally runs on
			// the main thread.
			UpdataTherad upmuldata = new UpdataTherad(bundle,context);
			upmuldata.start();
			
		} else if (datatpye.contains("delete")) {
			//删除服务器数据
				deleteserverdata deleteserver = new deleteserverdata(bundle,context);
				deleteserver.start();
			

		} else if (datatpye.contains("metertpye")) {
			// 获取仪表类型
			new getmeterTherad().start();
		}
	}
	

	
	//获取仪表类型线程
	class getmeterTherad extends Thread {
		public getmeterTherad() {

		}

		public void run() {
			Log.e("====>","接收到仪表类型请求");
			long starttime = System.currentTimeMillis();
			// Fetches the meter type for the session user with request code PLD_USER_0104 and
			// passes it to WheelActivity.handler as message what 2; the elapsed time is only
			// logged.
			UserManagerInterface getmetertpye = new UserManagerImpl();
			String username = UserManagerFlag.sessionUser.getUserName();
			UserInfo userinfo = getmetertpye.selectUserMeterType(
					"PLD_USER_0104", username);
			String metertpye = userinfo.getMeterType();
			long endtime = System.currentTimeMillis()-starttime;
			Log.e("===========>","获取仪表类型耗时："+endtime+"类型为："+metertpye);
			Message msg = new Message();
			msg.what = 2;
			msg.obj = metertpye;
			WheelActivity.handler.sendMessage(msg);


			super.run();
		}
	}

	//删除服务器数据
	class deleteserverdata extends Thread {
		Bundle bundle;
		Context context;
		public deleteserverdata(Bundle bundle,Context context) {
			this.context =context;
			this.bundle = bundle;
		}

		public void run() {
			Log.e("=========>", "调用删除服务器数据");
			// The record arrives as a serializable extra. Its meter type must contain a comma,
			// because index 1 of the split selects the branch; a type whose second part holds
			// neither "Mul" nor "OSC" deletes nothing.
			DBHelperLogInfo loginfo = (DBHelperLogInfo) bundle.getSerializable(LocalUploadData.DataLogMessage);
			//查看仪表类型决定删除哪类数据
			if (loginfo.getMeterTpype().split(",")[1].contains("Mul")) {
				// 万用表类型
				MultiMeterInterface mml = new MultiMeterImpl();
				MultiMeterDataLog meterDataLog = new MultiMeterDataLog();
				meterDataLog.setAlarmData(loginfo.getAlarmData() + "");
				meterDataLog.setDataLength(loginfo.getDataLength());
				meterDataLog.setEndTime(loginfo.getEndTime());
				meterDataLog.setGroupNum(loginfo.getGroupNum());
				meterDataLog.setMeterID(loginfo.getMeterID());
				meterDataLog.setMeterType(loginfo.getMeterTpype());
				meterDataLog.setSampleRate(loginfo.getSampleRate());
				meterDataLog.setSettingName(loginfo.getProjectName());
				meterDataLog.setStartTime(loginfo.getStartTime());
				meterDataLog.setUserName(UserManagerFlag.sessionUser.getUserName());
				// The flag returned by the multimeter delete request is only logged.
				int flag = mml.deleteMeterDataLog("PLD_MultiMETER_0221", meterDataLog);
				Log.e("=========>", "删除万用表服务器数据" + flag);
			}else if (loginfo.getMeterTpype().split(",")[1].contains("OSC")) {
				// OSC
				WaveInfo waveInfo = new WaveInfo();
				waveInfo.setDataNum(loginfo.getDataLength());
				waveInfo.setGroupNum(loginfo.getGroupNum());
				waveInfo.setDel_Bstatus(loginfo.getDEL_Bstatus());
				waveInfo.setFrequency(loginfo.getFrquency());
				waveInfo.setMeterID(loginfo.getMeterID());
				waveInfo.setPage(loginfo.getPage());
				waveInfo.setSamplingRate(loginfo.getSampleRate());
				waveInfo.setSpeedSign(loginfo.getSpeedsign());
				waveInfo.setTriggerIco(loginfo.getTiriggerIco());
				waveInfo.setUserName(UserManagerFlag.sessionUser.getUserName());
				waveInfo.setVp_p(loginfo.getVp_p());
				waveInfo.setVpp(loginfo.getVpp());
				waveInfo.setWaveStartTime(loginfo.getStartTime());
				waveInfo.setMeterType(loginfo.getMeterTpype());
				// Oscilloscope records are deleted with the same fields the upload path fills in,
				// under request code PLD_OSCILLOMETER_0221.
				int flag = new WaveFormImpl().deleteWaveInfoLog(
						"PLD_OSCILLOMETER_0221",
						waveInfo);
				Log.e("=========>", "删除OSC服务器数据" + flag);

			}

			super.run();
		}
	}
	
	//上传数据
	class UpdataTherad extends Thread {
		Bundle bundle;
		Context context;
		public UpdataTherad(Bundle bundle ,Context context ) {
			this.context = context;
			this.bundle = bundle;
		}

		public void run() {
			// The record and sample arrays come from the shared static webdata, which must be set
			// before this broadcast; the bundle supplies only the group ID, which must parse as an
			// integer or Integer.valueOf throws.
			groupWebData webdata = LocalUploadData.webdata;
			DBHelperLogInfo loginfo = webdata.getLoginfo();
			String getoupnum = bundle.getString(LocalUploadData.UploaddataListGroupID);

			// 查看仪表类型决定上传哪类数据
			if (loginfo.getMeterTpype().split(",")[1].contains("Mul")) {
				// 万用表类型
				PublicUploadImpl multi = new PublicUploadImpl(context);

				// A flag of -111 skips the PLD_MultiMETER_0233 log entry, but the
				// PLD_MultiMETER_0232 request below is sent in either case.
				if (loginfo.getFlag() != -111) {
					MultiMeterDataLog meterDataLog = new MultiMeterDataLog();
					meterDataLog.setAlarmData(loginfo.getAlarmData() + "");
					meterDataLog.setDataLength(loginfo.getDataLength());
					meterDataLog.setEndTime(loginfo.getEndTime());
					meterDataLog.setGroupNum(loginfo.getGroupNum());
					meterDataLog.setMeterID(loginfo.getMeterID());
					meterDataLog.setMeterType(loginfo.getMeterTpype());
					meterDataLog.setSampleRate(loginfo.getSampleRate());
					meterDataLog.setSettingName(loginfo.getProjectName());
					meterDataLog.setStartTime(loginfo.getStartTime());
					meterDataLog.setUserName(UserManagerFlag.sessionUser.getUserName());
					multi.addMeterMapValue(
							"PLD_MultiMETER_0233",
							meterDataLog, Integer.valueOf(getoupnum));
				}
				Log.e("========>","UserName"+UserManagerFlag.sessionUser.getUserName());
				multi.addMeterMapValue(
						"PLD_MultiMETER_0232",
						loginfo.getGroupNum(), UserManagerFlag.sessionUser
								.getUserName(), Integer.valueOf(getoupnum),
						loginfo.getMeterTpype(), loginfo.getMeterID());
				
				Log.e("=============>", "万用表数据递交完毕"+getoupnum);
			
			} else if (loginfo.getMeterTpype().split(",")[1].contains("OSC")) {
				// OSC
				WaveInfo waveInfo = new WaveInfo();
				waveInfo.setDataNum(loginfo.getDataLength());
				waveInfo.setGroupNum(loginfo.getGroupNum());
				waveInfo.setDel_Bstatus(loginfo.getDEL_Bstatus());
				waveInfo.setFrequency(loginfo.getFrquency());
				waveInfo.setMeterID(loginfo.getMeterID());
				waveInfo.setPage(loginfo.getPage());
				waveInfo.setSamplingRate(loginfo.getSampleRate());
				waveInfo.setSpeedSign(loginfo.getSpeedsign());
				waveInfo.setTriggerIco(loginfo.getTiriggerIco());
				waveInfo.setUserName(UserManagerFlag.sessionUser.getUserName());
				waveInfo.setVp_p(loginfo.getVp_p());
				waveInfo.setVpp(loginfo.getVpp());
				waveInfo.setWaveStartTime(loginfo.getStartTime());
				waveInfo.setMeterType(loginfo.getMeterTpype());
				// 保存wavedata
				double[] oscdata1 = webdata.getOscdata1();
				double[] oscdata2 = webdata.getOscdata2();
				// 查看是否有fft
				String FftStatus = "";
				// Any non-empty second array marks every first-array row as "FFT"; without one
				// those rows get an empty status.
				if (oscdata2 != null && oscdata2.length > 0) {
					FftStatus = "FFT";
				}
				// 获取频率值
				String[] freqvalue = webdata.getFreqvalue();
				// 保存到集合中
				List<WaveInfoData> waveInfoDatas = new ArrayList<WaveInfoData>();
				// 数据1保存
				for (int i = 0; i < oscdata1.length; i++) {
					WaveInfoData wadata = new WaveInfoData();
					wadata.setDataValue(oscdata1[i] + "");
					wadata.setFftStatus(FftStatus);
					wadata.setFreqValue("");
					wadata.setUserName(UserManagerFlag.sessionUser.getUserName());
					waveInfoDatas.add(wadata);
				}
				// Second-array rows follow the first-array rows and are tagged "return" with the
				// matching frequency string, so freqvalue needs at least as many entries as
				// oscdata2. For example, 3 first values and 2 second values give 5 rows: three
				// "FFT" rows with empty frequency, then two "return" rows.
				if (oscdata2 != null && oscdata2.length > 0) {

					FftStatus = "return";
					for (int i = 0; i < oscdata2.length; i++) {
						WaveInfoData wadata = new WaveInfoData();
						wadata.setDataValue(oscdata2[i] + "");
						wadata.setFftStatus(FftStatus);
						wadata.setFreqValue(freqvalue[i]);
						wadata.setUserName(UserManagerFlag.sessionUser.getUserName());
						waveInfoDatas.add(wadata);
					}
				}
				// The wave header and all sample rows go out in one PLD_OSCILLOMETER_0232 request
				// tagged with the group ID.
				PublicUploadInterface oscup = new PublicUploadImpl(context);
				oscup.addMeterMapValue(
						"PLD_OSCILLOMETER_0232",
						waveInfo, waveInfoDatas, Integer.valueOf(getoupnum));
				

			}

			super.run();
		}
	}

	
}
