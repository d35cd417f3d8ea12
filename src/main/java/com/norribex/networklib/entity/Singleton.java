/*
 * Keeps one process-wide instance that holds an ExecutorService and four boolean switches. Static
 * fields share an HttpClient from HttpclientPool, the CPU count and a pool size.
 */
package com.norribex.networklib.entity;

import com.norribex.networklib.Impl.HttpclientPool;

import java.util.concurrent.ExecutorService;

import org.apache.http.client.HttpClient;

public class Singleton {

	/**
	 * Assigned during class initialization, so the first use of Singleton obtains the client from
	 * HttpclientPool.
	 */
	public final static HttpClient httpClient = HttpclientPool.getHttpClient();
	
	public static int cpuNums = Runtime.getRuntime().availableProcessors();  
	/**
	 * Null until setExec is called; nothing in this class creates or shuts the executor down.
	 */
	private ExecutorService exec;  
	/**
	 * Not final, so any code can change the pool size that later readers see.
	 */
	public static int POOL_SIZE = 3; 
	private boolean singBool ;
	private boolean sing_Subpackage;
	private boolean is_SingleUpdate;
	private boolean removeFlag;
	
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
	public boolean isSingBool() {
		return singBool;
	}
	public void setSingBool(boolean singBool) {
		this.singBool = singBool;
	}
	private Singleton(){}
	 private static Singleton instance = null;
	    /**
	     * Skips locking once the instance exists; the first callers go through syncInit, whose
	     * recheck under the class lock lets concurrent first callers create only one instance.
	     */
	    public static Singleton getInstance(){
	        if (instance == null){
	            syncInit();
	        }
	        return instance;
	    }
	    /**
	     * Public, but a repeated call is harmless because the null check under the lock keeps the
	     * existing instance.
	     */
	    public static synchronized void syncInit() {
	        if (instance == null) {
	            instance = new Singleton();
	        }
	    }
}
