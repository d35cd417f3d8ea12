/*
 * Shows the reading layout and exits only after two Back presses within three seconds. The first
 * press sets isExit, shows a toast and schedules a task that clears the flag after 3000 ms; a
 * second press inside that window finishes the activity and ends the process.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class ReadingActivity extends Activity {
	/**
	 * Static, so all instances share it; the Timer thread clears it again.
	 */
	private static Boolean isExit = false;
	Timer tExit = new Timer();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.reading);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!isExit) 
			{
				isExit = true;
				Toast.makeText(ReadingActivity.this, "\ufffd\u0670\ufffd\u04bb\ufffd\ufffd\ufffd\u02f3\ufffd\ufffd\ufffd\ufffd\ufffd", Toast.LENGTH_LONG).show();
				// a TimerTask runs once only, so each first press schedules a new one
				tExit.schedule(new TimerTask() {
					public void run() {
						isExit = false;
					}
				}, 3000);
				return true;
			} else {
				finish();
				System.exit(0);
			}
		}
		// Keys other than Back return false without calling super.
		return false;
	}
}
