/*
 * Lazily created holder, shared by the whole process, for an ExecutorService getter and several
 * boolean flags. The flags are plain fields with no locking of their own.
 */
package com.norribex.androidclient.Meterboxsql;

import java.util.concurrent.ExecutorService;

public class SQLSingleton {
	private static SQLSingleton instance = null;

	private ExecutorService exec;
	private boolean is_SingleUpdate;
	private boolean removeFlag;
	private boolean sing_Subpackage;
	private boolean is_SingleUpdateKeys;
	
	public boolean isIs_SingleUpdateKeys() {
		return is_SingleUpdateKeys;
	}

	public void setIs_SingleUpdateKeys(boolean is_SingleUpdateKeys) {
		this.is_SingleUpdateKeys = is_SingleUpdateKeys;
	}

	public boolean isSing_Subpackage() {
		return sing_Subpackage;
	}

	public void setSing_Subpackage(boolean sing_Subpackage) {
		this.sing_Subpackage = sing_Subpackage;
	}

	public boolean isRemoveFlag() {
		return removeFlag;
	}

	public void setRemoveFlag(boolean removeFlag) {
		this.removeFlag = removeFlag;
	}

	public boolean isIs_SingleUpdate() {
		return is_SingleUpdate;
	}

	public void setIs_SingleUpdate(boolean is_SingleUpdate) {
		this.is_SingleUpdate = is_SingleUpdate;
	}

	public ExecutorService getExec() {
		return exec;
	}

	private boolean singBool=false;

	public boolean isSingBool() {
		return singBool;
	}

	public void setSingBool(boolean singBool) {
		this.singBool = singBool;
	}

	private SQLSingleton() {

	}

	/**
	 * The unlocked null check skips the lock once the instance exists; creation goes through
	 * syncInit.
	 */
	public static SQLSingleton getInstance() {
		if (instance == null) {
			syncInit();
		}
		return instance;
	}

	/**
	 * 同步锁，创建多线程保护
	 */
	public synchronized static void syncInit() {
		// A second thread may have created the instance while this one waited for the class lock,
		// so null is checked again and at most one instance is made.
		if (instance == null) {
			instance = new SQLSingleton();
		}
	}

}
