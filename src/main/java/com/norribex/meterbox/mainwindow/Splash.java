/*
 * Shows a splash layout for about two seconds and then opens MainActivity, unless Back is pressed
 * first. A background thread sleeps in 100 ms steps while flag_active stays true; a first Back
 * press in onKeyDown clears the flag, which ends the wait and skips the launch.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

public class Splash extends Activity {
	private static final int ISPLASHTIME = 2000;
	/**
	 * Volatile because the UI thread writes it in onKeyDown and the splash thread reads it.
	 */
	volatile boolean flag_active = true;
	public static SharedPreferences.Editor preEditor;
	public static SharedPreferences sysSettings;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.splash);
		sysSettings = PreferenceManager.getDefaultSharedPreferences(this);

		Thread splashTread = new Thread() {
			@Override
			public void run() {
				try {
					int waited = 0;
					// With ISPLASHTIME at 2000 and 100 ms steps, the loop runs at most 20 times,
					// and waited grows only while the flag is still set.
					while (flag_active && (waited < ISPLASHTIME)) {
						sleep(100);
						if (flag_active) {
							waited += 100;
						}
					}
				} catch (InterruptedException e) {
				} finally {

					// The finally block also runs after an interrupt, so MainActivity still opens
					// unless Back cleared the flag.
					if (flag_active) {
						Splash.this.finish();
						Intent userintent = new Intent(Splash.this,
								MainActivity.class);
						Splash.this.startActivity(userintent);
					}
				}
			}
		};
		splashTread.start();
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			flag_active = false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
