package com.norribex.networklib.Impl;

import com.norribex.networklib.Interface.RateSheetInterface;
import com.norribex.networklib.entity.NetworkFlag;
import com.norribex.networklib.entity.Singleton;
import com.norribex.protocolBuf.Datas.RateSheetManager;
import com.norribex.protocolBuf.Datas.RateSheetManagers;

import java.io.InputStream;


/**
 * Fetches all rate sheets from the server with no request body; returns null both when the quote's
 * return code is NetworkFlag.RETURNPARAMS and when the request or its reply fails.
 */
public class RateSheetImpl implements RateSheetInterface {
	private static final String TAG = "RateSheetImpl";

	@Override
	public RateSheetManagers[] seletAllRateSheet(String msgHead) {
		RateSheetManagers[] listRateSheet = null;
		try {
			PublicServer server = new PublicServer();
			InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead, null);
			RateSheetManager.Portfolio res = RateSheetManager.Portfolio.parseFrom(serverInStream);
			
			// Only the first quote's return code is read; an empty response or no response at all
			// throws, and the catch below gives no price list.
			int resultCode = res.getQuote(0).getReturnParams();
			if(resultCode == NetworkFlag.RETURNPARAMS)
				return null;
			
			
			listRateSheet = RateSheetManagers.formRateSheetsPortfolio(res);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return listRateSheet;
	}
}
