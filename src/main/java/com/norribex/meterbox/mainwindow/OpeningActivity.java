/*
 * Shows the opening layout and contains no other logic.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.os.Bundle;

public class OpeningActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.opening);
	}

}
