/*
 * Declares one call that returns an array of RateSheetManagers for a server address.
 */
package com.norribex.networklib.Interface;

import com.norribex.protocolBuf.Datas.RateSheetManagers;

public interface RateSheetInterface {

	public RateSheetManagers[] seletAllRateSheet(String ipAddress);
}
