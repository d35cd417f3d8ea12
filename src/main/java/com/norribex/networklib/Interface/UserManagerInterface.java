/*
 * Declares user-account calls, each taking a server address first. Login and the meter-type lookup
 * return a UserInfo, while the name check, registration, update and feedback calls return an int.
 */
package com.norribex.networklib.Interface;

import com.norribex.networklib.entity.UserInfo;
import com.norribex.networklib.entity.UserRegister;

public interface UserManagerInterface {

	public int userCheckedByName(String ipAddress,String userName);
	
	public UserInfo userLogin(String ipAddress,String userName,String password);
	
	public int userRegister(String ipAddress,UserRegister userRegister);
	
	public int updateUserInfo(String ipAddress, UserInfo updataInfo);
	
	public UserInfo selectUserMeterType(String ipAddress, String meterType);
	
	public int sendFeedbackToCloud(String ipAddress,UserInfo info);
}
