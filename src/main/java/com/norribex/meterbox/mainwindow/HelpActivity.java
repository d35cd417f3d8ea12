/*
 * Shows the bundled help page from the app's assets in a WebView.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The help page, shipped with the app.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		((WebView) findViewById(R.id.helpwebview)).loadUrl("file:///android_asset/help.html");
	}
}
