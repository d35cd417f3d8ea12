package com.norribex.networklib.Impl;

import com.norribex.networklib.Interface.RateSheetInterface;
import com.norribex.networklib.entity.Singleton;
import com.norribex.protocolBuf.Datas.RateSheetManager;
import com.norribex.protocolBuf.Datas.RateSheetManagers;

import java.io.IOException;
import java.io.InputStream;


/**
 * Fetches all rate sheets from the server with no request body; returns null both when the quote's
 * return code is 1000 and when an IOException is caught.
 */
public class RateSheetImpl implements RateSheetInterface {
	private static final String TAG = "RateSheetImpl";

	@Override
	public RateSheetManagers[] seletAllRateSheet(String msgHead) {
		RateSheetManagers[] listRateSheet = null;
		RateSheetManagers rateSheet = new RateSheetManagers();
		try {
			PublicServer server = new PublicServer();
			InputStream serverInStream = server.getPostData(Singleton.httpClient, msgHead, null);
			RateSheetManager.Portfolio res = RateSheetManager.Portfolio.parseFrom(serverInStream);
			
			// Only the first quote's return code is read, so an empty response makes getQuote(0)
			// throw, which is not an IOException and so escapes this method.
			int resultCode = (int)res.getQuote(0).getReturnParams();
			if(resultCode == 1000)
				return null;
			
			
			listRateSheet = rateSheet.formRateSheetsPortfolio(res);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return listRateSheet;
	}
}
