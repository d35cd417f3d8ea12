/*
 * Holds three String fields, each with a plain getter and setter and none checked for null or
 * format; being Serializable lets the whole object travel as one Intent extra.
 */
package com.norribex.usermanagerlib.entity;

import java.io.Serializable;

/**
 * A registration request, handed from NewUser to UserManagerReceiver in an Intent.
 */
public class UserRegister implements Serializable {

	/**
	 * Pinned so that the sender and the receiver agree on the serialized form.
	 */
	private static final long serialVersionUID = 1L;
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
