/*
 * Posts a serialised protobuf request over an Apache HttpClient and hands back the reply body,
 * which the upload and query methods parse. The target is a base server address plus a path picked
 * by the protocol flag, and the flag also travels as a header.
 */
package com.norribex.networklib.Impl;

import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

public class PublicServer {
	/**
	 * Posts the bytes to the server address chosen by the protocol flag.
	 *
	 * @return the response body, or null on failure
	 */
	public  InputStream getPostData(HttpClient httpClient,String protoclFlag,byte[] bytes){
		HttpPost httPost;
		HttpResponse httpResponse;
		InputStream inputStream = null;
		try {
			// The base address comes from the meterbox.server system property and falls back to a
			// built-in default when that property is unset.
			String urlAddr = System.getProperty("meterbox.server", "http://meterserver.example");


			// The three flags are distinct, so at most one path is appended, and any other flag
			// posts to the bare base address.
			if (protoclFlag.equals("PLD_MultiMETER_0231")) {
				urlAddr += "/multiMeter/save";
			}

			//  save manual
			if (protoclFlag.equals("PLD_MultiMETER_0232")) {
				urlAddr += "/multiMeter/manualSave";
			}
			// wave log
			if (protoclFlag.equals("PLD_OSCILLOMETER_0232")) {
				urlAddr += "/waveLog/save";
			}
			httPost = new HttpPost(urlAddr);

			// The server receives the protocol flag in the MsgHead header as well as through the
			// chosen path.
			httPost.setHeader("MsgHead", protoclFlag);
			if (bytes != null) {
				httPost.setEntity(new ByteArrayEntity(bytes));
			}
			// Connection timeout in milliseconds: 120000 is two minutes.
			httPost.getParams().setParameter("http.connection.timeout",	120000);
			int status;
			httpResponse = httpClient.execute(httPost);
			status = httpResponse.getStatusLine().getStatusCode();
			// Only status 200 yields a stream, which is returned unread and still open so that the
			// caller's parse can consume it.
			if (status == HttpStatus.SC_OK) {
				inputStream = httpResponse.getEntity().getContent();
			} else {
				inputStream = null;
			}

		} catch (Exception e) {
			e.printStackTrace();
			inputStream = null;
		}

		return inputStream;
	}
}
