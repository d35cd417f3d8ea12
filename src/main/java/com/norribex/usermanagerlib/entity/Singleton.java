/*
 * Keeps one lazily created shared instance that holds boolean flags and an `ExecutorService`
 * reference for other code to read and set. `getInstance` checks without locking and only enters
 * the synchronized `syncInit` while no instance exists. The setters are plain assignments with no
 * locking.
 */
package com.norribex.usermanagerlib.entity;

import java.util.concurrent.ExecutorService;

/**
 * description: singleton class
 */
public class Singleton 
{
	/**
	 * Read once, when the class is loaded.
	 */
	public static int cpuNums = Runtime.getRuntime().availableProcessors();
	public static int POOL_SIZE = 3;
	private boolean sing_Subpackage;
	private boolean removeFlag;
	private static Singleton instance = null;
	private ExecutorService exec;
	private boolean is_SingleUpdate;
	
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
	public void setExec(ExecutorService exec) {
		this.exec = exec;
	}
	private boolean singBool;
	
	
	public boolean isSingBool() {
		return singBool;
	}
	public void setSingBool(boolean singBool) {
		this.singBool = singBool;
	}
	/**
	 * Private, so `syncInit` is the only place an instance is created.
	 */
	private Singleton() { }
	
	public static Singleton getInstance() 
	{
		// Once the instance exists, this check skips the lock on every later call.
		if(instance == null) {
			syncInit();
		}
		return instance;
	}
	public static synchronized void syncInit() 
	{       
	    if (instance == null) //checked again under the lock so concurrent callers create only one instance
	    {
	        instance = new Singleton();
	    }
	}

}
