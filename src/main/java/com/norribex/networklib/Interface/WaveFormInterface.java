/*
 * Declares waveform calls against a server address in which a WaveInfo is the common argument. The
 * upload sends it with its WaveInfoData list, and the count, list, delete and sample queries
 * receive it alone.
 */
package com.norribex.networklib.Interface;

import com.norribex.networklib.entity.WaveInfo;
import com.norribex.networklib.entity.WaveInfoData;

import java.util.List;

public interface WaveFormInterface {

	public int upWaveFormDatas(String ipAddress, List<WaveInfoData> list, WaveInfo Info);
	
	public int queryWaveInfoSize(String ipAdress, WaveInfo waveInfos);
	
	public List<WaveInfo> queryWaveInfo(String ipAdress, WaveInfo waveInfos);
	
	public int deleteWaveInfoLog(String ipAdress, WaveInfo waveInfos);
	
	public List<WaveInfoData> queryWaveInfoDatas(String ipAdress, WaveInfo waveInfos);
}
