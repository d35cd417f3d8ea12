/*
 * Splits meter table rows, waveform records and measurement logs into upload packages and drains
 * them with a pool of worker tasks. Each addMeterMapValue overload wraps its data in Metermap
 * entries marked NOUPLOAD, puts them into one of two shared concurrent maps under keys "key1",
 * "key2" and so on, then calls multiUploadDatas. Under the singleton's lock, each worker claims
 * one entry that is neither uploading nor done, trying log entries first, and marks it UPLOADING.
 * It then uploads outside the lock and, on a result of 1 or 4, broadcasts the package's ids and
 * removes the entry; other results mark it UPLOADFAIL so a later pass retries it. A worker ends
 * when both maps are empty.
 */
package com.norribex.networklib.Impl;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import com.norribex.androidclient.Meterboxsql.DBHelper;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.androidclient.Meterboxsql.MultimeterDBHelper;
import com.norribex.networklib.Interface.MultiMeterInterface;
import com.norribex.networklib.Interface.PublicUploadInterface;
import com.norribex.networklib.Interface.WaveFormInterface;
import com.norribex.networklib.entity.Metermap;
import com.norribex.networklib.entity.MultiMeterData;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.networklib.entity.NetworkFlag;
import com.norribex.networklib.entity.Singleton;
import com.norribex.networklib.entity.WaveInfo;
import com.norribex.networklib.entity.WaveInfoData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

//该类过滤空检索和任务队列功能的接口实现
public class PublicUploadImpl implements PublicUploadInterface{
	public static final String SER_KEY = "com.tutor.objecttran.ser";
	public final static int UpdateFlag = 1;//表头更新标志
	/**
	 * Shared by every packaging call and overwritten each time, so it holds the package count of
	 * the most recent split only.
	 */
	public static int upCycle = 0;//记录分包上传数据的次数
	public static String NOUPLOAD="noUpload";//上传的默认状态
	public static String UPLOADSUCCESS="uploadSuccess";//上传成功
	public static String UPLOADFAIL="uploadFail";//上传失败
	public static String UPLOADING="uploading";//正在上传
	Context context;

	/**
	 * Pending table and waveform packages; entries stay here through failed attempts and are
	 * removed only after a successful upload.
	 */
	public static Map<String, Metermap> mapDatas = new ConcurrentHashMap<String, Metermap>();
	public static Map<String, Metermap> mapLogDatas = new ConcurrentHashMap<String, Metermap>();//测量日志容器
	public static int POOL_SIZE = 3; // 单个CPU线程池大小
	public static Singleton singLeton = Singleton.getInstance();
	public static boolean isFalse=true;//开启线程的循环标志
	public static int cpuNums = Runtime.getRuntime().availableProcessors();//获取CPU的个数
	public static boolean is_mulit=true;
	public static String PACKAGESIZE="packageSize";//广播最大分包个数
	public static String MAPID="MapID";//广播缓存序号
	/**
	 * Incremented before every put into either map, so keys run key1, key2, … in one sequence
	 * across both maps.
	 */
	public static int keyNum=0;
	/**
	 * Group numbers whose log upload succeeded; PLD_MultiMETER_0232 table packages are sent only
	 * when their group appears here.
	 */
	public static List<Integer> listgroupNum=new ArrayList<Integer>();

	public PublicUploadImpl(Context c){
		this.context=c;
	}
	public PublicUploadImpl(){

	}


	/**
	 * Reads the group's rows from the database and splits them into packages of
	 * NetworkFlag.UPLOADNUM rows, walking a single cursor through all packages.
	 */
	@Override
	public void addMeterMapValue(String flag, int groupNum, String userName, int rowNum,
								 String meterType, String meterID) {
		try {
			MeterboxDBHelper meterdb = new MeterboxDBHelper(context);
			// 根据组号检索表格
			Cursor cursor  = meterdb.selectInformationData(groupNum,true);
			int size=cursor.getCount();
			Log.e("游标长度", size+"");
			cursor.getColumnCount();
			// Java 集合-存表格数据+表头
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				// Package count is the quotient rounded up: with 23 rows and an UPLOADNUM of 10,
				// yushu is 3 and upCycle is 3, the last package holding rows 20 to 22.
				int yushu=cursor.getCount() % NetworkFlag.UPLOADNUM;
				if(yushu>0){
					upCycle=cursor.getCount() / NetworkFlag.UPLOADNUM+1;
				}else{
					upCycle = cursor.getCount() / NetworkFlag.UPLOADNUM;
				}
				// Counts rows across all packages, so it is compared with currentCycle, which is
				// also an index over the whole cursor rather than within one package.
				int currentNum=0;
				for (int j = 0; j < upCycle; j++) {
					int connNUM=j*NetworkFlag.UPLOADNUM;
					int currentCycle=0;
					currentCycle=connNUM+NetworkFlag.UPLOADNUM;
					List<MultiMeterData> multiListData=new ArrayList<MultiMeterData>();
					String strKeys="";
					if(j==upCycle-1){
						if(yushu>0){
							currentCycle=connNUM+yushu;
						}
					}
					boolean bool=true;
					// The current row is read before advancing; because moveToNext runs before
					// bool is checked, the cursor already sits on the next package's first row
					// when this loop ends.
					do{
						MultiMeterData multimeter=new MultiMeterData();
						//写入存表格数据-表头
						multimeter.setFun(cursor.getString(cursor.getColumnIndex(MultimeterDBHelper.FIELD_FUN)));
						multimeter.setDataValue(cursor.getString(cursor.getColumnIndex(MultimeterDBHelper.FIELD_DATA)));
						multimeter.setUnit(cursor.getString(cursor.getColumnIndex(MultimeterDBHelper.FIELD_UNIT)));
						multimeter.setTime(cursor.getString(cursor.getColumnIndex(MultimeterDBHelper.FIELD_TIME)));
						multimeter.setMeterKey(cursor.getInt(cursor.getColumnIndex(DBHelper.FIELD_ID)));
						multimeter.setMeterType(meterType);
						multimeter.setMeterID(meterID);
						multimeter.setGroupNum(groupNum);
						multimeter.setUserName(userName);
						multiListData.add(multimeter);
						// Builds the package's row ids as a comma list; no comma follows the
						// package's last row, giving for example "(5,6,7)".
						strKeys=strKeys+multimeter.getMeterKey();
						if(currentNum<currentCycle-1){//判断主键字符串是否需要逗号分隔
							strKeys=strKeys+",";
						}
						if(currentNum==currentCycle-1){
							bool=false;
						}
						currentNum++;
					}while(cursor.moveToNext()&&bool);
					String inKeys="("+strKeys+")";
					Metermap meterMap=new Metermap();
					meterMap.setFlag(flag);
					meterMap.setInKeys(inKeys);
					meterMap.setListMultiMeter(multiListData);
					meterMap.setUploadFlag(NOUPLOAD);//没有开始任务前所有表格都初始化为--未上传
					// MapID and RowNum both take the caller's rowNum, and PackageCount lets the
					// broadcast receiver know how many packages make up this row.
					meterMap.setMapID(rowNum);//存入数据所在的缓存位置
					meterMap.setPackageCount(upCycle);//确定最大分包数
					meterMap.setRowNum(rowNum);
					meterMap.setGroupNum(groupNum);
					keyNum++;
					mapDatas.put("key"+keyNum, meterMap);
				}
			}
			if (!cursor.isClosed()) {
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs whether or not packaging succeeded, so workers still drain earlier entries after an
		// exception.
		multiUploadDatas();
	}




	/**
	 *  表格数据分包上传
	 */
	@Override
	public void addMeterMapValue(String flag,
								 List<MultiMeterData> multiList, int rowNum) {
		try {
			// Same rounding-up split as the cursor version, but by list index; an empty list adds
			// nothing.
			if(multiList.size() != 0){
				Log.e(rowNum+":调用了分包方法+++++++++++++++++++++++","调用了分包方法");
				int yushu=multiList.size() % NetworkFlag.UPLOADNUM;
				if(yushu>0){
					upCycle=multiList.size() / NetworkFlag.UPLOADNUM+1;
				}else{
					upCycle = multiList.size() / NetworkFlag.UPLOADNUM;
				}
				for (int j = 0; j < upCycle; j++) {
					int connNUM=j*NetworkFlag.UPLOADNUM;
					int currentCycle=0;
					currentCycle=connNUM+NetworkFlag.UPLOADNUM;
					List<MultiMeterData> multiListData=new ArrayList<MultiMeterData>();
					String strKeys="";
					if(j==upCycle-1){
						if(yushu>0){
							currentCycle=connNUM+yushu;
						}
					}
					// Copies indexes connNUM up to currentCycle - 1, e.g. 10 to 19 for the second
					// full package of ten.
					for(int i=connNUM;i<currentCycle;i++){
						multiListData.add(multiList.get(i));
						strKeys+=multiList.get(i).getMeterKey();
						if(i<currentCycle-1){
							strKeys+=",";
						}
					}
					String inKeys="("+strKeys+")";
					Metermap meterMap=new Metermap();
					meterMap.setFlag(flag);
					meterMap.setInKeys(inKeys);
					meterMap.setListMultiMeter(multiListData);
					meterMap.setUploadFlag(NOUPLOAD);//没有开始任务前所有表格都初始化为--未上传
					meterMap.setMapID(rowNum);//存入数据所在的缓存位置
					meterMap.setPackageCount(upCycle);//确定最大分包数
					meterMap.setRowNum(rowNum);
					// The group number comes from the first element of the whole list, so all
					// packages share it.
					meterMap.setGroupNum(multiList.get(0).getGroupNum());
					keyNum++;
					mapDatas.put("key"+keyNum, meterMap);
				}
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
		multiUploadDatas();
	}




	/**
	 * 波形数据上传
	 */
	@Override
	public void addMeterMapValue(String flag, WaveInfo waveInfo,
								 List<WaveInfoData> waveInfoDatas, int rowNum) {
		// A waveform is sent as a single package, keyed in the cache by the waveform's group
		// number.
		if(waveInfo != null){
			Log.e("调用了分包方法+++++++++++++++++++++++","调用了分包方法");
			Metermap meterMap=new Metermap();
			meterMap.setFlag(flag);
			meterMap.setListWaveInfoData(waveInfoDatas);
			meterMap.setWaveInfo(waveInfo);
			meterMap.setMapID(waveInfo.getGroupNum());//存入数据所在的缓存位置
			meterMap.setPackageCount(1);//确定最大分包数
			meterMap.setUploadFlag(NOUPLOAD);//没有开始任务前所有表格都初始化为--未上传
			meterMap.setRowNum(rowNum);
			meterMap.setGroupNum(waveInfo.getGroupNum());
			keyNum++;
			mapDatas.put("key"+keyNum, meterMap);
			multiUploadDatas();
		}
	}
	

	/** 
	 * 表格数据连同测量日志上传
	 */
	@Override
	public void addMeterMapValue(String flag,
								 List<MultiMeterData> multiList, MultiMeterDataLog meterDataLog,
								 int rowNum) {
		// Table rows and their log go out together as one package, so no splitting happens and
		// every row id is joined into one key list.
		if(meterDataLog != null){
			Log.e("调用了分包方法+++++++++++++++++++++++","调用了分包方法");
			Metermap meterMap=new Metermap();
			String strKeys="";
			for(int i=0;i<multiList.size();i++){
				strKeys+=multiList.get(i).getMeterKey();
				if(i<multiList.size()-1){
					strKeys+=",";
				}
			}
			String inKeys="("+strKeys+")";
			meterMap.setFlag(flag);
			meterMap.setFlag(flag);
			meterMap.setInKeys(inKeys);
			meterMap.setListMultiMeter(multiList);
			meterMap.setMultiMeterLog(meterDataLog);
			meterMap.setMapID(meterDataLog.getGroupNum());//存入数据所在的缓存位置
			meterMap.setPackageCount(1);//确定最大分包数
			meterMap.setUploadFlag(NOUPLOAD);//没有开始任务前所有表格都初始化为--未上传
			meterMap.setRowNum(rowNum);
			meterMap.setGroupNum(meterDataLog.getGroupNum());
			keyNum++;
			mapDatas.put("key"+keyNum, meterMap);
			multiUploadDatas();
		}
	}

	/**
	 *  单纯log日志上传
	 */
	@Override
	public void addMeterMapValue(String flag, MultiMeterDataLog meterDataLog,
								 int rowNum) {
		// Log-only entries go into mapLogDatas, which workers scan before the table map.
		if(meterDataLog != null){
			Log.e("调用了分包方法+++++++++++++++++++++++","调用了分包方法");
			Metermap meterMap=new Metermap();
			meterMap.setFlag(flag);
			meterMap.setMultiMeterLog(meterDataLog);
			meterMap.setMapID(meterDataLog.getGroupNum());//存入数据所在的缓存位置
			meterMap.setPackageCount(1);//确定最大分包数
			meterMap.setUploadFlag(NOUPLOAD);//没有开始任务前所有表格都初始化为--未上传
			meterMap.setRowNum(rowNum);
			meterMap.setGroupNum(meterDataLog.getGroupNum());
			keyNum++;
			mapLogDatas.put("key"+keyNum, meterMap);
			multiUploadDatas();
		}
	}

	/**
	 * If an earlier call already started workers, this call first sleeps half a second while
	 * holding this object's lock, so concurrent callers pass through one at a time.
	 */
	@Override
	public void multiUploadDatas() {
		synchronized(this){
			if(is_mulit==false){
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		// Cleared after the first call, so every later call takes the half-second wait above.
		is_mulit=false;
		int cpuNums = Runtime.getRuntime().availableProcessors();
		// A new fixed pool replaces the one stored in the singleton on each call, with POOL_SIZE
		// tasks per processor, for example 3 * 4 = 12 tasks on four cores; the old pool ends once
		// its tasks have.
		if(singLeton.getExec()!=null) singLeton.getExec().shutdown();
		singLeton.setExec(Executors.newFixedThreadPool(POOL_SIZE * cpuNums)); // 根据CPU数目初始化线程池.
		// 在线程池中根据任务数启动多个线程
		for (int i = 0; i < POOL_SIZE * cpuNums; i++) {// 每核启多线程
			// The calling thread sleeps one second after each submission, so it blocks for about
			// as many seconds as tasks are started.
			singLeton.getExec().execute(createTask(i));
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	private Runnable createTask(final int taskID) {
		Runnable task  = new Runnable() {
			@Override
			public void run() {
				try {
					MultiMeterInterface  multiMeterInterface = new MultiMeterImpl();
					WaveFormInterface waveformInterface = new WaveFormImpl();
					// Each new task sets the loop flag again; the loop ends through the break when
					// both maps are empty.
					isFalse=true;
					do{
						Log.e("mapDatas长度", mapDatas.size()+"");
						Log.e("maplogDatas长度", mapLogDatas.size()+"");
						/**
						 *  --------------------线程队列-------------------
						 */
						int num=0;
						String sFlag=null;
						int flagNum=888888;
						String flagUpload =null;//这张表格存放缓存中对应的key数,例如--key1,key2
						String logflagUpload=null;//log日志的key
						boolean islog=true;
						// All tasks lock the shared singleton, so only one at a time picks an entry
						// and marks it uploading.
						synchronized(singLeton){
							// singBool marks that another worker is choosing an entry; this worker
							// waits until that one calls notifyAll.
							if(singLeton.isSingBool()){
								Log.e("wait","wait");
								singLeton.wait();
								Log.e("123456", "111111111");
							}
							if(!singLeton.isSingBool()){
								singLeton.setSingBool(true);
								if(!mapDatas.isEmpty()||!mapLogDatas.isEmpty()){//缓存Map中的任何一张表存在
									// Log entries are claimed first; islog stays true only when no
									// log entry is claimable, and only then is the table map
									// scanned.
									Iterator<String> logIterator = mapLogDatas.keySet().iterator();
									while(logIterator.hasNext()){
										String logKey = logIterator.next();
										String uploadLogFlag = mapLogDatas.get(logKey).getUploadFlag();
										// Entries in NOUPLOAD or UPLOADFAIL are claimable, so
										// failed uploads are retried.
										if(!uploadLogFlag.equals(UPLOADING) && !uploadLogFlag.equals(UPLOADSUCCESS)){
											logflagUpload=logKey;
											mapLogDatas.get(logflagUpload).setUploadFlag(UPLOADING);
											islog=false;
											break;
										}
									}
									if(islog){
										Iterator it = mapDatas.keySet().iterator(); //检查表格数据是否完成传送
										while(it.hasNext()) {
											String dataKey = (String)it.next();
											String uploadFlag = mapDatas.get(dataKey).getUploadFlag();
											if(!uploadFlag.equals(UPLOADING) && !uploadFlag.equals(UPLOADSUCCESS)){
												flagUpload = dataKey;
												mapDatas.get(flagUpload).setUploadFlag(UPLOADING);//修改为正在上传的状态
												break;
											}
										}
									}

									// The busy flag is cleared and waiters woken before the upload
									// starts, so other workers can claim entries while this one is
									// on the network.
									singLeton.setSingBool(false);
									/**
									 *  ---------需要手动重置一下状态
									 */
									singLeton.notifyAll();
								}else{//所有的缓存都被完成传送任务
									singLeton.setSingBool(false);
									singLeton.notifyAll();
									break;
								}
							}
						}

						// A log entry whose upload returns neither 1 nor 4 is marked failed and is
						// picked again on a later pass.
						if(logflagUpload!=null){
							if(!logflagUpload.equals("")){
								// Only log entries flagged PLD_MultiMETER_0233 are uploaded here.
								if(mapLogDatas.get(logflagUpload).getFlag().equals("PLD_MultiMETER_0233")){
									int logNum =multiMeterInterface.multiUploadDataLog(mapLogDatas.get(logflagUpload).getFlag(), mapLogDatas.get(logflagUpload).getMultiMeterLog());
									if(logNum==1||logNum==4){
										Log.e("log日志的传送","传送完毕");
										mapLogDatas.get(logflagUpload).setUploadFlag(UPLOADSUCCESS);
										Log.e("日志的组别号", mapLogDatas.get(logflagUpload).getGroupNum()+"");
										// Recording the group allows a matching
										// PLD_MultiMETER_0232 table package to upload on a later
										// pass.
										listgroupNum.add(mapLogDatas.get(logflagUpload).getGroupNum());
										Intent intent=new Intent();
										intent.setAction("com.norribex.upload.action");
										intent.putExtra(NetworkFlag.BROADCASDFLAG, mapLogDatas.get(logflagUpload).getFlag());
										if(logNum==4){
											intent.putExtra(NetworkFlag.BROAD_STATE,NetworkFlag.BROAD_REPEAT);
										}else{
											intent.putExtra(NetworkFlag.BROAD_STATE,NetworkFlag.BROAD_SUCCESS);
										}										
										intent.putExtra(NetworkFlag.BROAD_MAPID,mapLogDatas.get(logflagUpload).getMapID()+"");
										intent.putExtra(NetworkFlag.BROAD_PACKAGESIZE,mapLogDatas.get(logflagUpload).getPackageCount()+"");
										intent.putExtra(NetworkFlag.BROAD_ROWNUM, mapLogDatas.get(logflagUpload).getRowNum()+"");
										intent.putExtra("GROUPNUM",mapLogDatas.get(logflagUpload).getGroupNum()+"");
										context.sendBroadcast(intent);
										try {
											// Clears the thread's interrupt status before the loop
											// continues.
											Thread.interrupted();
										} catch (Exception e) {
											e.printStackTrace();
										}
										mapLogDatas.remove(logflagUpload);//将缓存队列该次已传送完毕的表格清除
									}else{
										mapLogDatas.get(logflagUpload).setUploadFlag(UPLOADFAIL);
									}
								}
							}
						}

						//判断是不是空并且被正在上传，被占用
						if(flagUpload!=null){
							if(!flagUpload.equals("")){//正常的key
								// The entry's flag selects the upload call; if no flag matches,
								// num stays 0 and the entry is marked failed.
								if(mapDatas.get(flagUpload).getFlag().equals("PLD_OSCILLOMETER_0232")){
									num =waveformInterface.upWaveFormDatas(mapDatas.get(flagUpload).getFlag(),mapDatas.get(flagUpload).getListWaveInfoData() , mapDatas.get(flagUpload).getWaveInfo());
								}
								if(mapDatas.get(flagUpload).getFlag().equals("PLD_MultiMETER_0231")){
									num =multiMeterInterface.multiUploadDatas(mapDatas.get(flagUpload).getFlag(),mapDatas.get(flagUpload).getListMultiMeter(), mapDatas.get(flagUpload).getMultiMeterLog());
								}
								if(mapDatas.get(flagUpload).getFlag().equals("PLD_MultiMETER_0232")){
									Log.e("线程log日志循环开始","线程log日志循环开始");
									//手动保存随后log日志（相比自动保存没有调用multiUploadDataLog方法，因为在前面已经传送完毕了）
									int groupNum=mapDatas.get(flagUpload).getGroupNum();
									// Without a successful log upload for this group, num stays 0,
									// so the package is marked failed and picked again on a later
									// pass.
									if(listgroupNum.size()>0){
										for(int i=0;i<listgroupNum.size();i++){
											int uploadNum=listgroupNum.get(i);
											if(uploadNum==groupNum){
												num =multiMeterInterface.multiUploadDatas(mapDatas.get(flagUpload).getFlag(),mapDatas.get(flagUpload).getListMultiMeter(), null);
												Log.e("手动上传+++++++",num+"");
												break;
											}
										}
									}
									Log.e("线程log日志循环结束","线程log日志循环结束");
								}
								// A result of 4 is first marked failed here and then overwritten
								// with success just below.
								if(num!=1){
									mapDatas.get(flagUpload).setUploadFlag(UPLOADFAIL);
								}

								//当上传成功则将该条键值对移除
								if(num==1||num==4){
									mapDatas.get(flagUpload).setUploadFlag(UPLOADSUCCESS);
									sFlag=mapDatas.get(flagUpload).getFlag();
									Log.e("flagNum",flagNum+"");
									Intent intent=new Intent();
									intent.setAction("com.norribex.upload.action");
									intent.putExtra(NetworkFlag.BROADCASDFLAG, mapDatas.get(flagUpload).getFlag());
									if(num==4){
										intent.putExtra(NetworkFlag.BROAD_STATE,NetworkFlag.BROAD_REPEAT);
									}else{
										intent.putExtra(NetworkFlag.BROAD_STATE,NetworkFlag.BROAD_SUCCESS);
									}
									intent.putExtra(NetworkFlag.BROAD_MAPID,mapDatas.get(flagUpload).getMapID()+"");
									intent.putExtra(NetworkFlag.BROAD_PACKAGESIZE,mapDatas.get(flagUpload).getPackageCount()+"");
									intent.putExtra(NetworkFlag.BROAD_ROWNUM, mapDatas.get(flagUpload).getRowNum()+"");
									// Waveform packages take the group number from their WaveInfo,
									// table packages from the entry itself.
									if(sFlag.equals("PLD_OSCILLOMETER_0232")||sFlag.equals("PLD_OSCILLOMETER_0231")){
										int groupnum=mapDatas.get(flagUpload).getWaveInfo().getGroupNum();
										intent.putExtra("GROUPNUM",groupnum+"");
									}
									// Table broadcasts also carry the package's row id list when
									// one was built.
									if(sFlag.equals("PLD_MultiMETER_0231")||sFlag.equals("PLD_MultiMETER_0232")){
										String tableKeys=mapDatas.get(flagUpload).getInKeys();
										if(tableKeys!=null&&!tableKeys.equals("")){
											intent.putExtra(NetworkFlag.TABLEKEYS,mapDatas.get(flagUpload).getInKeys());
										}
										intent.putExtra("GROUPNUM",mapDatas.get(flagUpload).getGroupNum()+"");
									}
									context.sendBroadcast(intent);
									try {
										Thread.interrupted();
									} catch (Exception e) {
										e.printStackTrace();
									}
									mapDatas.remove(flagUpload);//将缓存队列该次已传送完毕的表格清除
								}
							}
						}
						// Pauses half a second between passes over the maps.
						Thread.sleep(500);
					}while(isFalse);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		return task;
	}


}
