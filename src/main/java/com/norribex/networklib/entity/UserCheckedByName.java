package com.norribex.networklib.entity;

/**
 * An account name to look up.
 */
public class UserCheckedByName {

	/**
	 * The only field, and it starts null.
	 */
	private String userName;
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
}
