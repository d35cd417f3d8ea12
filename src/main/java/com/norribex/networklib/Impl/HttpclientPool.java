package com.norribex.networklib.Impl;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * Builds the one HTTP client that the app shares; its pooled connections serve the upload
 * worker threads at once.
 */
public class HttpclientPool {

	/**
	 * Every call builds a new pool and a new client.
	 */
	public static HttpClient getHttpClient() {
		PoolingClientConnectionManager manager = new PoolingClientConnectionManager();
		manager.setMaxTotal(64);
		// Equal to the total, so a single host may take all 64 connections.
		manager.setDefaultMaxPerRoute(64);
		return new DefaultHttpClient(manager);
	}
}
