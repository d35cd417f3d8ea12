/*
 * A dialog-style activity that edits one meter setting, chosen by the "keyName" extra, and stores
 * it in the private SharedPreferences file named by SettingFlag.METERSETTING_XMLNAME. onCreate
 * binds the views and adds listeners that copy the current wheel choice into the summary text. It
 * then calls showWheelView, which shows the text field, the single list wheel or the three time
 * wheels that suit that key, preset from the stored value. OK writes that control's value under
 * the key's string and returns RESULT_OK with keyName. Cancel finishes without setting a result.
 */
package com.norribex.metersettinglib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norribex.metersettinglib.R;
import com.norribex.metersettinglib.entity.SettingFlag;
import com.norribex.metersettinglib.wheel.ArrayWheelAdapter;
import com.norribex.metersettinglib.wheel.NumericWheelAdapter;
import com.norribex.metersettinglib.wheel.OnWheelChangedListener;
import com.norribex.metersettinglib.wheel.WheelView;

import java.util.Arrays;
import java.util.Calendar;

public class WheelActivity extends Activity {
	/**
	 * The list currently shown on wheelDialogView, read by the change listener and the OK handler.
	 * showWheelView replaces it only for the list settings, so for the other keys it keeps an
	 * earlier list or null; being static, it is shared by every instance.
	 */
	public static ArrayWheelAdapter<String> arrayAdapter = null;
	EditText editProject;
	EditText editWheelNumber;
	WheelView wheelDialogView;
	String wheelValue = "";
	/**
	 * Filled by FormatWheelTime and read right after each call, never on its own.
	 */
	String timeWheelValue = "";
	TextView txRowTitle;
	TextView txRowSummaryTitle;
	LinearLayout timeLayout;
	SharedPreferences meterSettings;
	/**
	 * Obtained once and reused; each save in the OK handler commits synchronously before the
	 * activity finishes.
	 */
	SharedPreferences.Editor edit;
	Resources res;
	WheelView hourWheelView;
	WheelView minWheelView;
	WheelView secondWheelView;
	Button btnOK;
	Button btnCancel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wheeldialog);
		res = getResources();
		meterSettings = getSharedPreferences(SettingFlag.METERSETTING_XMLNAME,Context.MODE_PRIVATE);
		edit = meterSettings.edit();
		txRowSummaryTitle = (TextView) findViewById(R.id.tx_summaryWheelDialog);
		txRowTitle = (TextView) findViewById(R.id.tx_wheelDialog);
		editProject = (EditText) findViewById(R.id.ed_projectWheelDialog);
		editWheelNumber = (EditText) findViewById(R.id.ed_numberwheelDialog);
		btnOK = (Button) findViewById(R.id.btnOK);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		wheelDialogView = (WheelView) findViewById(R.id.wheel_dialogValue);
		hourWheelView = (WheelView) findViewById(R.id.hour_wheel);
		minWheelView = (WheelView) findViewById(R.id.mins_wheel);
		secondWheelView = (WheelView) findViewById(R.id.second_wheel);
		timeLayout = (LinearLayout) findViewById(R.id.timeLinerLayout);

		// set wheel value
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			// Looks up the label by the wheel's current item rather than by newValue, so the
			// summary shows the adapter's string, e.g. "5min".
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				txRowSummaryTitle.setText(arrayAdapter
						.getItem(wheelDialogView.getCurrentItem()));
			}
		};
		wheelDialogView.addChangingListener(wheelListener);

		// set time value
		OnWheelChangedListener timeListener = new OnWheelChangedListener() {
			// Any of the three wheels moving rebuilds the full time, e.g. hour 7, minute 5, second
			// 30 gives "07:05:30".
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				FormatWheelTime();
				txRowSummaryTitle.setText(timeWheelValue);
			}
		};
		hourWheelView.addChangingListener(timeListener);
		minWheelView.addChangingListener(timeListener);
		secondWheelView.addChangingListener(timeListener);

		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// Both extras are resource ids: keyName is an R.string key id compared against the
		// R.string constants below, and rowTitle is a string id resolved for the header.
		final int keyName = bundle.getInt("keyName");
		int title = bundle.getInt("rowTitle");
		// Resolves the title with "" as its format argument, which only matters if the string has
		// placeholders.
		String rowTitle = res.getString(title, "");
		showWheelView(keyName, rowTitle);

		btnOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// The key ids are distinct, so at most one branch saves; the value is stored under
				// the key's resolved string, the same name showWheelView reads. An unmatched key
				// saves nothing but still returns RESULT_OK.
				if (keyName == R.string.keyprojectName) {
					wheelValue = editProject.getText().toString();
					edit.putString(res.getString(keyName), wheelValue).commit();
				}
				if (keyName == R.string.keyAlarmValue) {
					wheelValue = editWheelNumber.getText().toString();
					edit.putString(res.getString(keyName), wheelValue).commit();
				}
				if (keyName == R.string.keyStartTime) {
					// Formatted here as well because the time listener only runs on scrolling;
					// without it, confirming the preset time unchanged would save an empty or
					// stale value.
					FormatWheelTime();
					edit.putString(res.getString(keyName), timeWheelValue).commit();
				}
				if (keyName == R.string.keySamplePoints) {
					// Depends on showWheelView having set arrayAdapter for this same key, so the
					// index matches the list on screen.
					wheelValue = arrayAdapter.getItem(wheelDialogView
							.getCurrentItem());
					edit.putString(res.getString(keyName), wheelValue).commit();
				}
				if (keyName == R.string.keySampleRate) {
					wheelValue = arrayAdapter.getItem(wheelDialogView
							.getCurrentItem());
					edit.putString(res.getString(keyName), wheelValue).commit();
				}
				if (keyName == R.string.keyVoice) {
					wheelValue = arrayAdapter.getItem(wheelDialogView
							.getCurrentItem());
					edit.putString(res.getString(keyName), wheelValue).commit();
				}
				Intent i = new Intent();
				Bundle b = new Bundle();
				// The caller receives keyName back so it can tell which setting changed.
				b.putInt("keyName", keyName);
				i.putExtras(b);
				setResult(Activity.RESULT_OK, i);
				finish();

			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();

			}
		});

	}

	// show wheelview
	public void showWheelView(int keyName, String rowTitle) {
		// Any exception while setting up the views is printed, and the dialog stays with whatever
		// was configured before it.
		try {

			// project
			if (keyName == R.string.keyprojectName) {
				editProject.setVisibility(View.VISIBLE);
				editWheelNumber.setVisibility(View.GONE);
				timeLayout.setVisibility(View.GONE);
				wheelDialogView.setVisibility(View.GONE);
				txRowTitle.setText(rowTitle);
				String projectNameSummary = meterSettings.getString(
						res.getString(R.string.keyprojectName), "");
				// An empty stored string counts as unset, so the field keeps its layout default.
				if (!projectNameSummary.equals(""))
					editProject.setText(projectNameSummary);
			}

			// alarmvalue
			if (keyName == R.string.keyAlarmValue) {
				editProject.setVisibility(View.GONE);
				editWheelNumber.setVisibility(View.VISIBLE);
				wheelDialogView.setVisibility(View.GONE);
				timeLayout.setVisibility(View.GONE);
				txRowTitle.setText(rowTitle);
				String gearValueSummary = meterSettings.getString(
						res.getString(R.string.keyAlarmValue), "");
				if (!gearValueSummary.equals(""))
					editWheelNumber.setText(gearValueSummary);
			}

			// samplerate
			if (keyName == R.string.keySampleRate) {
				timeLayout.setVisibility(View.GONE);
				editProject.setVisibility(View.GONE);
				editWheelNumber.setVisibility(View.GONE);
				wheelDialogView.setVisibility(View.VISIBLE);
				txRowTitle.setText(rowTitle);
				String[] listRate = { "1s", "2s", "3s", "5s", "10s", "30s",
						"1min", "5min", "10min" };
				// The wheel starts at the saved rate, so OK without scrolling keeps it.
				arrayAdapter = new ArrayWheelAdapter<String>(listRate);
				wheelDialogView.setAdapter(arrayAdapter);
				String rateSummary = meterSettings.getString(
						res.getString(R.string.keySampleRate), "");
				// indexOf gives -1 when the saved string is empty or not in listRate, e.g. "4s",
				// and that -1 is passed to setCurrentItem unchanged.
				wheelDialogView.setCurrentItem(Arrays.asList(listRate).indexOf(rateSummary));
				if (!rateSummary.equals(""))
					txRowSummaryTitle.setText(rateSummary);
			}

			// voice
			if (keyName == R.string.keyVoice) {
				timeLayout.setVisibility(View.GONE);
				editProject.setVisibility(View.GONE);
				editWheelNumber.setVisibility(View.GONE);
				wheelDialogView.setVisibility(View.VISIBLE);
				txRowTitle.setText(rowTitle);
				String[] listVoices = { "3s", "5s", "10s", "30s", "60s" };
				arrayAdapter = new ArrayWheelAdapter<String>(listVoices);
				wheelDialogView.setCyclic(false);
				wheelDialogView.setAdapter(arrayAdapter);
				String voiceSummary = meterSettings.getString(
						res.getString(R.string.keyVoice), "");
				// Same lookup as for the rate: a stored value missing from listVoices yields -1.
				wheelDialogView.setCurrentItem(Arrays.asList(listVoices).indexOf(voiceSummary));
				if (!voiceSummary.equals(""))
					txRowSummaryTitle.setText(voiceSummary);

			}
			// SamplePoints
			if (keyName == R.string.keySamplePoints) {
				timeLayout.setVisibility(View.GONE);
				editProject.setVisibility(View.GONE);
				editWheelNumber.setVisibility(View.GONE);
				wheelDialogView.setVisibility(View.VISIBLE);
				txRowTitle.setText(rowTitle);
				String[] listPoint = { "50", "100", "500", "1000", "2000",
						"5000", "8000", "10000", "12000", "15000", "18000",
						"20000" };
				arrayAdapter = new ArrayWheelAdapter<String>(listPoint);
				wheelDialogView.setAdapter(arrayAdapter);
				wheelDialogView.setCyclic(false);
				String points = meterSettings.getString(
						res.getString(R.string.keySamplePoints), "");
				// The position is looked up in listPoint, e.g. "1000" gives index 3.
				wheelDialogView.setCurrentItem(Arrays.asList(listPoint).indexOf(points));
				if (!points.equals("")) {
					txRowSummaryTitle.setText(points);
				}
			}
			// timer setting---start time
			if (keyName == R.string.keyStartTime) {
				timeLayout.setVisibility(View.VISIBLE);
				editProject.setVisibility(View.GONE);
				editWheelNumber.setVisibility(View.GONE);
				wheelDialogView.setVisibility(View.GONE);
				txRowTitle.setText(rowTitle);
				// Every time adapter starts at 0, so an item's index equals its number; this lets
				// setCurrentItem take clock values directly and lets FormatWheelTime read them
				// back. Only the minute and second wheels are made cyclic.
				hourWheelView.setAdapter(new NumericWheelAdapter(0, 23, "%02d"));
				hourWheelView.setLabel("h");
				minWheelView.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
				minWheelView.setLabel("m");
				minWheelView.setCyclic(true);
				secondWheelView.setAdapter(new NumericWheelAdapter(0, 59, "%02d"));
				secondWheelView.setLabel("s");
				secondWheelView.setCyclic(true);
				// The wheels start at the device's current time, not the saved start time; the
				// saved value appears only in the summary text.
				Calendar c = Calendar.getInstance();
				int curHours = c.get(Calendar.HOUR_OF_DAY);
				int curMinutes = c.get(Calendar.MINUTE);
				int curSeconds = c.get(Calendar.SECOND);
				hourWheelView.setCurrentItem(curHours);
				minWheelView.setCurrentItem(curMinutes);
				secondWheelView.setCurrentItem(curSeconds);
				String startTimeSummary = meterSettings.getString(
								res.getString(R.string.keyStartTime), "");
				if (!startTimeSummary.equals("")) {
					txRowSummaryTitle.setText(startTimeSummary);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// formats the time wheels as HH:mm:ss into timeWheelValue
	public void FormatWheelTime() {
		// Indices equal the hour, minute and second values because each adapter starts at 0.
		int h = hourWheelView.getCurrentItem();
		int m = minWheelView.getCurrentItem();
		int s = secondWheelView.getCurrentItem();
		String hours = "";
		String minutes = "";
		String second = "";
		// Each part falls into exactly one of the <10 or >9 branches for the non-negative indices,
		// so single digits get a leading zero, e.g. h=9 gives "09" and h=14 gives "14".
		if (h < 10)
			hours = "0" + h;
		if (m < 10)
			minutes = "0" + m;
		if (s < 10)
			second = "0" + s;
		if (h > 9)
			hours = h + "";
		if (m > 9)
			minutes = m + "";
		if (s > 9)
			second = s + "";
		timeWheelValue = hours + ":" + minutes + ":" + second;
	}
}
