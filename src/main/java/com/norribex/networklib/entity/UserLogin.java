/*
 * Mutable pair of name and password strings, both null until set; nothing checks or trims them.
 */
package com.norribex.networklib.entity;

/**
 * Name and password of a login request.
 */
public class UserLogin {

	private String userName;
	private String password;
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
