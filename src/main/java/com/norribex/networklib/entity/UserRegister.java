/*
 * Mutable request holding a name, a password and an email, each null until set; no format or
 * length check is done.
 */
package com.norribex.networklib.entity;

/**
 * A registration request.
 */
public class UserRegister {

	private String userName;
	private String password;
	private String email;
	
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
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
}
