/*
 * Exchanges waveform records with the server: it uploads data, queries records, their data or
 * their count, and deletes records. Every method builds a WaveformManager.Portfolio with
 * WaveformManagers.toWavePortfolio, posts its bytes through PublicServer on the shared
 * Singleton.httpClient, parses the reply and reads its first quote. The guard checks only decide
 * whether the request portfolio gets built. When it stays null, toByteArray throws and the catch
 * hands back the default result. Exceptions are printed and never reach the caller.
 */
package com.norribex.networklib.Impl;

import com.norribex.networklib.Interface.WaveFormInterface;
import com.norribex.networklib.entity.Singleton;
import com.norribex.networklib.entity.WaveInfo;
import com.norribex.networklib.entity.WaveInfoData;
import com.norribex.protocolBuf.Datas.WaveformManager;
import com.norribex.protocolBuf.Datas.WaveformManagers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;


public class WaveFormImpl implements WaveFormInterface {
	private static final String TAG = "WaveFormInterface";
	/**
	 * Return code that makes both list queries return null instead of a list. Any other code lets
	 * the reply be unpacked.
	 */
	private final static int RETURNPARAMS = 1000;

	
	/**
	 * Uploads the data list together with its WaveInfo and returns the first quote's return code.
	 * A null msgHead gives 0 without a request. An empty entity list leaves portfolio null, so the
	 * call fails at toByteArray and returns 0, as happens for a null list or any other failure.
	 */
	@Override
	public int upWaveFormDatas(String msgHead, List<WaveInfoData> entity, WaveInfo info) {
		int num = 0;
		if (msgHead == null) {
			return num;
		}
		try {
			PublicServer server = new PublicServer();
			WaveformManager.Portfolio portfolio = null;
			if (entity.size() != 0)
				portfolio = WaveformManagers.toWavePortfolio(msgHead, info, entity);

			byte[] obj = portfolio.toByteArray();
			InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead, obj);
			WaveformManager.Portfolio res = WaveformManager.Portfolio.parseFrom(serverInStream);
			num = res.getQuote(0).getReturnParams();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}

	/**
	 * Has three outcomes a caller must tell apart. It returns null when the first quote's code
	 * equals RETURNPARAMS. It returns an empty list when msgHead is null or any step fails,
	 * including a null user name, which leaves portfolio null. Otherwise it returns one WaveInfo
	 * for each WaveformManagers unpacked from the reply, in reply order.
	 */
	@Override
	public List<WaveInfo> queryWaveInfo(String msgHead, WaveInfo info) {
		List<WaveInfo> listWaveInfo = new ArrayList<WaveInfo>();
		try {
			if (msgHead != null) {
				PublicServer server = new PublicServer();
				WaveformManager.Portfolio portfolio = null;
				if (info.getUserName() != null)
					portfolio = WaveformManagers.toWavePortfolio(msgHead, info);
				byte[] obj = portfolio.toByteArray();
				InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead, obj);
				WaveformManager.Portfolio res = WaveformManager.Portfolio.parseFrom(serverInStream);
				
				
				if (res.getQuote(0).getReturnParams() == RETURNPARAMS)
					return null;
				WaveformManagers[] listWaveManager = WaveformManagers.fromWaveQuote(res);

				for (int i = 0; i < listWaveManager.length; i++) {
					listWaveInfo.add(listWaveManager[i].getWaveInfo());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return listWaveInfo;
	}

	/**
	 * Returns the total count carried in the first quote's waveinfo, not a count of records in
	 * this reply. A null reply stream gives -1. A null msgHead, a null user name or a parse
	 * failure gives 0, so 0 alone does not prove there are no records.
	 */
	@Override
	public int queryWaveInfoSize(String msgHead, WaveInfo info) {
		int resultNum = 0;
		if (msgHead == null) {
			return resultNum;
		}
		try {
			PublicServer server = new PublicServer();
			WaveformManager.Portfolio portfolio = null;
			if (info.getUserName() != null) {
				portfolio = WaveformManagers.toWavePortfolio(msgHead, info);
			}
			byte[] obj = portfolio.toByteArray();
			InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead, obj);

			// Checked before parsing, so a missing reply is reported as -1 and kept apart from the
			// other failures, which give 0.
			if (serverInStream == null) {
				resultNum = -1;
				return resultNum;
			}
			WaveformManager.Portfolio res = WaveformManager.Portfolio.parseFrom(serverInStream);
			resultNum = res.getQuote(0).getWaveinfo().getTotalNum();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resultNum;
	}

	/**
	 * Follows the same request, null and empty-list rules as queryWaveInfo, but collects each
	 * entry's WaveInfoData instead of its WaveInfo.
	 */
	@Override
	public List<WaveInfoData> queryWaveInfoDatas(String msgHead, WaveInfo info) {
		List<WaveInfoData> listWaveInfo = new ArrayList<WaveInfoData>();
		try {
			if (msgHead != null) {
				PublicServer server = new PublicServer();
				WaveformManager.Portfolio portfolio = null;
				if (info.getUserName() != null)
					portfolio = WaveformManagers.toWavePortfolio(msgHead, info);
				byte[] obj = portfolio.toByteArray();
				InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead, obj);
				WaveformManager.Portfolio res = WaveformManager.Portfolio.parseFrom(serverInStream);
				
				if (res.getQuote(0).getReturnParams() == RETURNPARAMS)
					return null;
				WaveformManagers[] listWaveManager = WaveformManagers.fromWaveQuote(res);

				for (int i = 0; i < listWaveManager.length; i++) {
					listWaveInfo.add(listWaveManager[i].getWaveInfoData());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return listWaveInfo;
	}
	
	/**
	 * Deletes the records described by info and returns the first quote's return code. A null
	 * msgHead gives 0 without a request. A null info leaves portfolio null, so toByteArray throws
	 * and 0 is returned. Unlike the queries, this method does not check the user name.
	 */
	@Override
	public int deleteWaveInfoLog(String msgHead, WaveInfo info) {
		int num = 0;
		if (msgHead == null) {
			return num;
		}
		try {
			PublicServer server = new PublicServer();
			WaveformManager.Portfolio portfolio = null;
			if (info != null)
				portfolio = WaveformManagers.toWavePortfolio(msgHead, info);

			byte[] obj = portfolio.toByteArray();
			InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead, obj);
			WaveformManager.Portfolio res = WaveformManager.Portfolio.parseFrom(serverInStream);
			num = res.getQuote(0).getReturnParams();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}
}
