/*
 * Declares two calls against a server address: one uploads an OrdersSheet and returns an int, and
 * the other lists the sheets for a user name.
 */
package com.norribex.networklib.Interface;

import com.norribex.networklib.entity.OrdersSheet;

import java.util.List;

public interface OrdersSheetInterface {

	public int uploadOrdersSheet(String ipAddress, OrdersSheet ordersSheet);
	public List<OrdersSheet> selectOrdersSheetByUserName(String ipAddress,String user_Name);
	
}
