/*
 * Uploads and queries order sheets with the same exchange used for multimeter data. Each call
 * builds an OrdersSheetManager.Portfolio, posts its bytes through PublicServer on the shared
 * Singleton.httpClient, parses the reply and reads the first quote. Exceptions are printed and
 * swallowed, so callers then receive 0 or the empty list.
 */
package com.norribex.networklib.Impl;

import com.norribex.networklib.Interface.OrdersSheetInterface;
import com.norribex.networklib.entity.NetworkFlag;
import com.norribex.networklib.entity.OrdersSheet;
import com.norribex.networklib.entity.Singleton;
import com.norribex.protocolBuf.Datas.OrdersSheetManager;
import com.norribex.protocolBuf.Datas.OrdersSheetManagers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class OrderSheetImpl implements OrdersSheetInterface {

	@Override
	public int uploadOrdersSheet(String protocolFlag,OrdersSheet ordersSheet) {
		int orderSheetStatus = 0;
		try {
			PublicServer pc = new PublicServer();
			OrdersSheetManager.Portfolio portfolio = OrdersSheetManagers.toPortfolio(protocolFlag, ordersSheet);
			byte[] bytes = portfolio.toByteArray();
			InputStream image = pc.getPostData(Singleton.httpClient, protocolFlag,bytes);
			portfolio = OrdersSheetManager.Portfolio.parseFrom(image);
			// Status comes only from the first quote of the reply.
			orderSheetStatus = portfolio.getQuote(0).getReturnParams(); // return status

		} catch (Exception e1) {
			e1.printStackTrace();
		}

		return orderSheetStatus;
	}

	@Override
	/* Query all the user order sheet  */
	public List<OrdersSheet> selectOrdersSheetByUserName(String protocolFlag,String value) {
		List<OrdersSheet> listOrdersSheet = new ArrayList<OrdersSheet>();

		try {

			PublicServer pc = new PublicServer();
			// The query is sent as an order sheet with only the user name set.
			OrdersSheet sheet = new OrdersSheet();
			sheet.setUserName(value);

			OrdersSheetManager.Portfolio portfolio = OrdersSheetManagers.toPortfolio(
					protocolFlag, sheet);

			byte[] bytes = portfolio.toByteArray();

			InputStream image = pc.getPostData(Singleton.httpClient, protocolFlag,bytes);

			portfolio = OrdersSheetManager.Portfolio.parseFrom(image);

			// A first-quote status equal to NetworkFlag.RETURNPARAMS means no sheets and gives
			// null; any other status is treated as a list reply.
			if(portfolio.getQuote(0).getReturnParams() == NetworkFlag.RETURNPARAMS){
				listOrdersSheet = null;
			}else{
				// One manager per quote in the reply, each yielding one sheet, kept in reply
				// order.
				OrdersSheetManagers[] managers = OrdersSheetManagers.formOrdersSheetPortfolio(portfolio);

				for(int i =0;i<managers.length;i++){
					OrdersSheet orSheet = managers[i].getOrdersSheet();
					listOrdersSheet.add(orSheet);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return listOrdersSheet;
	}

}
