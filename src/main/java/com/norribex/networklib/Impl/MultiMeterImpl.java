/*
 * Sends multimeter data logs and readings to the server and reads back results, and every method
 * follows one request and reply pattern. MultiMeterManagers.toPortfolio builds the request into a
 * protobuf Portfolio, which is serialised and posted through PublicServer with the shared
 * Singleton.httpClient and the protocol flag. The reply stream is then parsed back into a
 * Portfolio. Status results come from the first quote's returnParams, and the list queries unpack
 * the reply with MultiMeterManagers.toMultiMeterManagers. Every exception is printed and
 * swallowed, so callers then see only the method's starting value: 0 for status and counts, or an
 * empty list for queries. A null protocol flag skips the request and yields that same value.
 */
package com.norribex.networklib.Impl;

import com.norribex.networklib.Interface.MultiMeterInterface;
import com.norribex.networklib.entity.Metermap;
import com.norribex.networklib.entity.MultiMeterData;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.networklib.entity.Singleton;
import com.norribex.protocolBuf.Datas.MultiMeterManager;
import com.norribex.protocolBuf.Datas.MultiMeterManagers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiMeterImpl implements MultiMeterInterface {
	/**
	 * Reply status value that makes both list queries return null instead of a list.
	 */
	private static final int RETURNPARAMS =1000;
	public static final int UpdateFlag = 1;
	public static int UPLOADNUM = 100;
	public static int  returnNum = 0;
	public static boolean returnBoolean = false;
	public static int upCycle = 0;
	public static String NOUPLOAD = "noUpload";// not upload state
	public static String UPLOADSUCCESS = "uploadSuccess"; // upload success
	public static String UPLOADFAIL = "uploadFail"; // upload fail
	public static String UPLOADING = "uploading"; // upload in progress
	/* Meter Data List */
	public static List<Metermap> listMap = null;
	public static int POOL_SIZE = 2;
	/**
	 * Fetched once when the class loads; the requests themselves use the static
	 * Singleton.httpClient, not this instance.
	 */
	public static Singleton singLeton = Singleton.getInstance();
	public static boolean isFalse = true;
	@Override
	public int deleteMeterDataLog(String protocolFlag,
								  MultiMeterDataLog meterDataLog) {
		int DeletenDataLog = 0;
		try {
			if(protocolFlag!=null){
				PublicServer pc = new PublicServer();
				MultiMeterManager.Portfolio portfolio=null;


				if(meterDataLog!=null){
					portfolio = MultiMeterManagers.toPortfolio(protocolFlag, meterDataLog);
				}
				byte[] bytes = portfolio.toByteArray();
				// PublicServer picks the address from the flag and returns null for a non-200
				// reply or a failed post.
				InputStream image = pc.getPostData(Singleton.httpClient, protocolFlag, bytes);
				portfolio = MultiMeterManager.Portfolio.parseFrom(image);
				// Only the first quote of the reply is read, and its returnParams is passed back
				// as the delete result.
				DeletenDataLog = portfolio.getQuote(0).getReturnParams();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return DeletenDataLog;
	}

	@Override
	public List<MultiMeterDataLog> queryMultiMeterLog(String protocolFlag,
													  MultiMeterDataLog meterDataLog) {
		List<MultiMeterDataLog> listMultiMeter = new ArrayList<MultiMeterDataLog>();
		try {

			if(protocolFlag != null){
				PublicServer pc = new PublicServer();
				MultiMeterManager.Portfolio portfolio=null;
				if(meterDataLog!=null){
					portfolio = MultiMeterManagers.toPortfolio(protocolFlag, meterDataLog);
				}
				byte[] bytes = portfolio.toByteArray();
				InputStream image = pc.getPostData(Singleton.httpClient, protocolFlag, bytes);
				portfolio = MultiMeterManager.Portfolio.parseFrom(image);
				// A first-quote status of 1000 means no log list, and the method returns null.
				// Callers must tell this apart from the empty list returned for a null flag or an
				// error.
				if(portfolio.getQuote(0).getReturnParams()==RETURNPARAMS){
					listMultiMeter = null;
				}else{
					// Splits the reply into one manager per quote, and each manager yields one log
					// record, kept in reply order.
					MultiMeterManagers[] meterManager = MultiMeterManagers.toMultiMeterManagers(portfolio);

					MultiMeterDataLog log = new MultiMeterDataLog();
					for(int i =0;i<meterManager.length;i++){
						log = meterManager[i].getMultiMeterDataLog();
						listMultiMeter.add(log);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return listMultiMeter;
	}

	@Override
	public List<MultiMeterData> queryMultiMeterData(String protocolFlag,
													MultiMeterDataLog meterDataLog) {
		List<MultiMeterData> listMultiMeter = new ArrayList<MultiMeterData>();
		try {

			if(protocolFlag != null){
				PublicServer pc = new PublicServer();
				MultiMeterManager.Portfolio portfolio=null;
				if(meterDataLog!=null){
					portfolio = MultiMeterManagers.toPortfolio(protocolFlag, meterDataLog);
				}
				byte[] bytes = portfolio.toByteArray();
				InputStream image = pc.getPostData(Singleton.httpClient, protocolFlag, bytes);
				portfolio = MultiMeterManager.Portfolio.parseFrom(image);
				// Same 1000 check as the log query, so this method also returns null instead of a
				// list.
				if(portfolio.getQuote(0).getReturnParams()==RETURNPARAMS){
					listMultiMeter = null;
				}else{
					MultiMeterManagers[] meterManager = MultiMeterManagers.toMultiMeterManagers(portfolio);

					MultiMeterData log = new MultiMeterData();
					for(int i =0;i<meterManager.length;i++){
						// Same unpacking as the log query, but each manager yields a reading
						// instead of a log record.
						log = meterManager[i].getMultiMeterData();
						listMultiMeter.add(log);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return listMultiMeter;
	}

	@Override
	public int multiUploadDataLog(String protocolFlag, MultiMeterDataLog meterDataLog) {
		int DataLogStatus = 0;
		try {
			if(protocolFlag != null){

				PublicServer pc = new PublicServer();
				MultiMeterManager.Portfolio portfolio=null;

				if(meterDataLog != null){
					portfolio = MultiMeterManagers.toPortfolio(protocolFlag, meterDataLog);

				}
				byte[] bytes = portfolio.toByteArray();
				InputStream image = pc.getPostData(Singleton.httpClient, protocolFlag, bytes);
				portfolio = MultiMeterManager.Portfolio.parseFrom(image);
				DataLogStatus = portfolio.getQuote(0).getReturnParams(); // return Num
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return DataLogStatus;
	}

	@Override
	public int multiUploadDatas(String protocolFlag, List<MultiMeterData> meterDatas,MultiMeterDataLog meterDataLog) {
		int NumFlag = 0;
		try {
			if(protocolFlag != null){

				PublicServer pc = new PublicServer();
				MultiMeterManager.Portfolio portfolio=null;

				if(meterDatas.size() != 0){
					// The whole reading list and its log go into one Portfolio, so all readings
					// travel in a single request.
					portfolio = MultiMeterManagers.toPortfolio(protocolFlag, meterDatas,meterDataLog);
				}
				byte[] bytes = portfolio.toByteArray();
				InputStream image = pc.getPostData(Singleton.httpClient, protocolFlag, bytes);
				portfolio = MultiMeterManager.Portfolio.parseFrom(image);
				// The server's reply number, read from the first quote, becomes the return value.
				NumFlag = portfolio.getQuote(0).getReturnParams(); // return Num
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return NumFlag;
	}

	@Override
	public int queryMultiMeterLogSize(String protocolFlag, MultiMeterDataLog meterDataLog) {
		// This local variable hides the static field of the same name, so the static returnNum is
		// never changed here.
		int returnNum = 0;
		try {
			if(protocolFlag != null){
				PublicServer pc = new PublicServer();
				byte[] bytes = null;
				MultiMeterManager.Portfolio portfolio = MultiMeterManagers.toPortfolio(protocolFlag, meterDataLog);
				bytes = portfolio.toByteArray();
				InputStream image = pc.getPostData(Singleton.httpClient, protocolFlag, bytes);
				// Only this method checks for a missing reply. A non-200 status or a failed post
				// gives -1, which stays distinct from 0, the result for a null flag or a parse
				// error.
				if(image == null){
					returnNum = -1;//-1 server error
				}else{
					portfolio = MultiMeterManager.Portfolio.parseFrom(image);
					// The count comes from the log record inside the first quote, not from
					// returnParams.
					returnNum = portfolio.getQuote(0).getMultiMeterDataLog().getTotalNum();

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnNum;
	}

}
