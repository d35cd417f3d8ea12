/*
 * Displays the privacy layout as a screen of its own, with no state and no input handling.
 */
package com.norribex.usermanagerlib.activity;

import android.app.Activity;
import android.os.Bundle;

public class PrivacyMultiMeter extends Activity{

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy);
	}

}
