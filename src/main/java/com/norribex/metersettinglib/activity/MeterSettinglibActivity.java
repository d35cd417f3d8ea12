/*
 * Drives a meter settings screen kept in a private SharedPreferences file: onCreate reads each
 * stored value into summary text views and checkboxes, then attaches listeners. Each checkbox
 * change is committed at once through the static editor `edit`. Clicking a value row opens
 * WheelActivity with the row's title and key resource ids; when that activity returns RESULT_OK,
 * onActivityResult re-reads the returned key and refreshes that one summary. The start-time and
 * tap checkboxes are kept mutually exclusive, and each of the start-time and alarm checkboxes
 * enables or greys out its own value row. getFarmatValue and getWheelTime turn wheel positions
 * into strings stored in static fields.
 */
package com.norribex.metersettinglib.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TableRow;
import android.widget.TextView;

import com.norribex.metersettinglib.R;
import com.norribex.metersettinglib.entity.SettingFlag;
import com.norribex.metersettinglib.wheel.ArrayWheelAdapter;
import com.norribex.metersettinglib.wheel.WheelView;

/**
 * 设置
 */
public class MeterSettinglibActivity extends Activity {
    /**
     * Every checkbox here gets a listener in onCreate that writes its state to meterSettings as
     * soon as it changes.
     */
    CheckBox chkStartTime, chbTab, chbSleep, chbUploadtoCloud, chbAlarmSwitch, chbScreenSwitch;
    TableRow rowProjectname, rowAlarmValue, rowVoice, rowSleep, rowUploadtoCloud, rowTabtoKeyword, rowStartTime;
    TableRow rowSamplePoints, rowSampleRate;
    WheelView decadeWheel, geweiWheel;
    String dialogValue, dialogHour, dialogMin;
    public static WheelView ringTypeWheel;
    public static WheelView samplePointView;
    TextView tvSummaryProjectName, tvSamplePoint, tvProjectName, tvSamplePointSummary, tvSampleRateSummary, tvStartTimerSummary, tvAlarmValueSummary, tvVoiceSummary;
    /**
     * Stays null until onCreate runs, and is built from the meterSettings instance fetched there;
     * being static, any later instance of this activity replaces it.
     */
    public static SharedPreferences.Editor edit;
    public static String editValue = "";
    public boolean intervalChanged = false;
    public boolean intervalScrolled = false;
    public static SharedPreferences meterSettings = null;                // 保存数据
    public static SharedPreferences defaultSPU = null;
    public static String intervalValue = "";
    public static ArrayWheelAdapter<String> arrayAdapter = null;
    /**
     * Written by getWheelTime as zero-padded "HH:mm", e.g. "07:05".
     */
    public static String timeValue = "";
    /**
     * Written by getFarmatValue: the two-digit wheel value, or an empty string when both digits
     * are zero.
     */
    public static String wheelValue = "";
    Resources res;
    LayoutInflater inflate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.metersetting);
        res = getResources();

        defaultSPU = getSharedPreferences(SettingFlag.XML_DEFAULTFILE, Activity.MODE_PRIVATE);
        meterSettings = getSharedPreferences(SettingFlag.METERSETTING_XMLNAME, Activity.MODE_PRIVATE);
        // Must come after meterSettings is assigned, since the editor is taken from it; all
        // listeners below commit through this one editor.
        edit = MeterSettinglibActivity.meterSettings.edit();


        rowProjectname = (TableRow) findViewById(R.id.tr_projectName);
        rowAlarmValue = (TableRow) findViewById(R.id.tr_AlarmValue);
        rowVoice = (TableRow) findViewById(R.id.tr_voice);
        rowSleep = (TableRow) findViewById(R.id.tr_sleep);
        rowUploadtoCloud = (TableRow) findViewById(R.id.tr_uploadtoCloud);
        rowTabtoKeyword = (TableRow) findViewById(R.id.tr_taptoKeyword);
        rowStartTime = (TableRow) findViewById(R.id.tr_startTime);
        rowSamplePoints = (TableRow) findViewById(R.id.tr_Points);
        rowSampleRate = (TableRow) findViewById(R.id.tr_SampleRate);
        tvSummaryProjectName = (TextView) findViewById(R.id.tx_summaryProjectName);
        tvSampleRateSummary = (TextView) findViewById(R.id.tx_summarySampleRate);
        tvSamplePointSummary = (TextView) findViewById(R.id.tx_summaryPoints);
        tvStartTimerSummary = (TextView) findViewById(R.id.tx_summarystartTime);
        tvSamplePoint = (TextView) findViewById(R.id.tx_Points);
        tvProjectName = (TextView) findViewById(R.id.tx_projectName);
        tvAlarmValueSummary = (TextView) findViewById(R.id.tx_summaryAlarmValue);
        tvVoiceSummary = (TextView) findViewById(R.id.tx_summaryVoice);
        chkStartTime = (CheckBox) findViewById(R.id.chk_startTimebtn);
        chbSleep = (CheckBox) findViewById(R.id.chk_sleep);
        chbUploadtoCloud = (CheckBox) findViewById(R.id.chk_uploadToCloud);
        chbTab = (CheckBox) findViewById(R.id.chk_taptoKeyword);
        chbAlarmSwitch = (CheckBox) findViewById(R.id.chk_alarmSwitch);
        chbScreenSwitch = (CheckBox) findViewById(R.id.chk_ScreenSwitch);


        // Defaults used when a key was never saved: project "Unnamed", alarm "", voice "3s",
        // sample points "50", rate "1s", start time "", upload on, screen switch on, other flags
        // off.
        String projectName = meterSettings.getString(res.getString(R.string.keyprojectName), "Unnamed");
        String alarmValue = meterSettings.getString(res.getString(R.string.keyAlarmValue), "");
        String voice = meterSettings.getString(res.getString(R.string.keyVoice), "3s");
        boolean sleep = meterSettings.getBoolean(res.getString(R.string.keyChbSleep), false);
        boolean uploadCloud = meterSettings.getBoolean(res.getString(R.string.keyChbAutoupload), true);
        boolean tapKeyword = meterSettings.getBoolean(res.getString(R.string.keyChbTap), false);
        boolean boolscreenSwitch = meterSettings.getBoolean(res.getString(R.string.keyScreenSwitch), true);

        boolean boolStartTime = meterSettings.getBoolean(res.getString(R.string.keyChbStartTimeBtn), false);
        boolean boolAlarmSwitch = meterSettings.getBoolean(res.getString(R.string.keyChbAlarmSwitch), false);
        String samplePoints = meterSettings.getString(res.getString(R.string.keySamplePoints), "50");
        String rateValue = meterSettings.getString(res.getString(R.string.keySampleRate), "1s");
        String startTime = meterSettings.getString(res.getString(R.string.keyStartTime), "");

        // These two checks run before any checkbox is loaded from the saved values, so they only
        // see the checked state the layout starts with.
        if (chbTab.isChecked()) {
            chkStartTime.setChecked(false);
        }
        if (chkStartTime.isChecked()) {
            chbTab.setChecked(false);
        }
        // With the start-time flag off, the row is disabled and its summary greyed, e.g. a stored
        // false shows the time in grey and clicks on it open nothing.
        if (!boolStartTime) {
            chkStartTime.setChecked(boolStartTime);
            rowStartTime.setEnabled(false);
            tvStartTimerSummary.setTextColor(Color.GRAY);
        } else {
            chkStartTime.setChecked(boolStartTime);
            rowStartTime.setEnabled(true);
            tvStartTimerSummary.setTextColor(Color.BLACK);
        }


        // Same enable/grey rule as start time, applied to the alarm value row.
        if (!boolAlarmSwitch) {

            chbAlarmSwitch.setChecked(boolAlarmSwitch);
            rowAlarmValue.setEnabled(false);
            tvAlarmValueSummary.setTextColor(Color.GRAY);
        } else {
            chbAlarmSwitch.setChecked(boolAlarmSwitch);
            rowAlarmValue.setEnabled(true);
            tvAlarmValueSummary.setTextColor(Color.BLACK);
        }


        tvSamplePointSummary.setText(samplePoints);
        tvSampleRateSummary.setText(rateValue);
        tvStartTimerSummary.setText(startTime);
        tvSummaryProjectName.setText(projectName);
        tvAlarmValueSummary.setText(alarmValue);
        tvVoiceSummary.setText(voice);
        // These setChecked calls happen before any listener is attached, so loading the saved
        // state commits nothing and triggers no cross-clearing between checkboxes.
        chbSleep.setChecked(sleep);
        chbUploadtoCloud.setChecked(uploadCloud);
        chbTab.setChecked(tapKeyword);
        chbScreenSwitch.setChecked(boolscreenSwitch);

        // The listener sits on the summary text, not the row, and opens the picker only while the
        // start-time checkbox is checked; disabling the row alone would not stop the click.
        tvStartTimerSummary.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chkStartTime.isChecked()) {
                    showOtherActivity(R.string.strStartTime, R.string.keyStartTime);
                }

            }
        });

        rowSamplePoints.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showOtherActivity(R.string.strSamplePoints, R.string.keySamplePoints);


            }
        });
        rowSampleRate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showOtherActivity(R.string.strSampleRate, R.string.keySampleRate);

            }
        });


        // Turning this on also unchecks chbTab, whose own listener then commits false for the tap
        // key. So enabling start time writes two keys: start-time true and tap false.
        chkStartTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                edit.putBoolean(res.getString(R.string.keyChbStartTimeBtn), isChecked).commit();
                if (!isChecked) {

                    rowStartTime.setEnabled(false);
                    tvStartTimerSummary.setTextColor(Color.GRAY);
                } else {
                    rowStartTime.setEnabled(true);
                    chbTab.setChecked(false);
                    tvStartTimerSummary.setTextColor(Color.BLACK);
                }

            }
        });
        // Only persists the flag and toggles the alarm row's look; the stored alarm value itself
        // is left unchanged.
        chbAlarmSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                edit.putBoolean(res.getString(R.string.keyChbAlarmSwitch), isChecked).commit();

                if (!isChecked) {

                    rowAlarmValue.setEnabled(false);
                    tvAlarmValueSummary.setTextColor(Color.GRAY);
                } else {
                    rowAlarmValue.setEnabled(true);
                    tvAlarmValueSummary.setTextColor(Color.BLACK);
                }

            }
        });

        chbSleep.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                edit.putBoolean(res.getString(R.string.keyChbSleep), isChecked).commit();

            }
        });

        chbScreenSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                edit.putBoolean(res.getString(R.string.keyScreenSwitch), isChecked).commit();

            }
        });

        chbUploadtoCloud.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                edit.putBoolean(res.getString(R.string.keyChbAutoupload), isChecked).commit();

            }
        });
        // Mirror of the start-time rule: checking tap unchecks chkStartTime, whose listener
        // commits false and greys the start-time row. Unchecking tap changes nothing else.
        chbTab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                edit.putBoolean(res.getString(R.string.keyChbTap), isChecked).commit();
                if (isChecked) {

                    chkStartTime.setChecked(false);
                }

            }
        });
        rowProjectname.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showOtherActivity(R.string.str_projectName, R.string.keyprojectName);
            }
        });
        // Like start time, the alarm value can be edited only while its switch is checked.
        tvAlarmValueSummary.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (chbAlarmSwitch.isChecked()) {
                    showOtherActivity(R.string.strAlarmValue, R.string.keyAlarmValue);
                }
            }
        });
        rowVoice.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showOtherActivity(R.string.strVoice, R.string.keyVoice);
            }
        });

    }


    /**
     * Re-fetches meterSettings on every resume; `edit` still comes from the instance fetched in
     * onCreate.
     */
    @Override
    protected void onResume() {

        // Only meterSettings is refreshed before the base resume.
        meterSettings = getSharedPreferences(SettingFlag.METERSETTING_XMLNAME, Activity.MODE_PRIVATE);

        super.onResume();
    }

    /**
     * Passes resource ids, not resolved strings, under "rowTitle" and "keyName"; the same key id
     * is expected back in the result so onActivityResult knows which summary to refresh. The
     * request code is always 0 and is not checked on return.
     */
    public void showOtherActivity(int str, int keyName) {

        Intent intent = new Intent();
        intent.setClass(this, WheelActivity.class);
        Bundle cans = new Bundle();
        cans.putInt("rowTitle", str);
        cans.putInt("keyName", keyName);
        intent.putExtras(cans);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or other result codes leave all summaries as they were.
        if (resultCode == RESULT_OK) {
            // A null data intent or missing extras throws inside this block; the catch prints the
            // trace and no summary changes.
            try {
                Bundle cans = data.getExtras();
                // getInt yields 0 when "keyName" is absent, which matches none of the ids below,
                // so nothing is refreshed.
                int keyName = cans.getInt("keyName");
                if (keyName == R.string.keyprojectName)
                    tvSummaryProjectName.setText(meterSettings.getString(res.getString(R.string.keyprojectName), "Unnamed"));
                // The fallback here is "5", while onCreate falls back to "" for the same key, so
                // an unsaved alarm value shows differently on first load and after returning.
                if (keyName == R.string.keyAlarmValue)
                    tvAlarmValueSummary.setText(meterSettings.getString(res.getString(R.string.keyAlarmValue), "5"));
                if (keyName == R.string.keyVoice)
                    tvVoiceSummary.setText(meterSettings.getString(res.getString(R.string.keyVoice), "3s"));
                if (keyName == R.string.keySampleRate)
                    tvSampleRateSummary.setText(meterSettings.getString(res.getString(R.string.keySampleRate), "1s"));
                if (keyName == R.string.keySamplePoints)
                    tvSamplePointSummary.setText(meterSettings.getString(res.getString(R.string.keySamplePoints), "50"));
                if (keyName == R.string.keyStartTime)
                    tvStartTimerSummary.setText(meterSettings.getString(res.getString(R.string.keyStartTime), ""));


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 属性值获取
     */
    public void getFarmatValue(WheelView decadeWheel, WheelView geweiWheel) {
        // The two wheels act as tens and ones digits, and their current item indexes are used as
        // the digit values.
        String decade = new StringBuilder(String.valueOf(decadeWheel.getCurrentItem())).toString();
        String gewei = new StringBuilder(String.valueOf(geweiWheel.getCurrentItem())).toString();

        // When the tens string ends in "0" (index 0, for example), only the ones digit is kept:
        // tens 0 and ones 7 gives "7", and tens 0 and ones 0 gives "". Otherwise the digits are
        // joined: tens 3 and ones 5 gives "35".
        if (decade.endsWith("0")) {
            wheelValue = gewei;
            if (gewei.equals("0")) {
                wheelValue = "";
            }
        } else
            wheelValue = new StringBuilder(String.valueOf(decade)).append(gewei).toString();


    }

    /**
     * Reads the hour and minute wheel positions and stores them as a zero-padded time string in
     * timeValue.
     */
    public void getWheelTime(WheelView viewHours, WheelView viewMins) {
        int h = viewHours.getCurrentItem();
        int m = viewMins.getCurrentItem();
        String hours = "";
        String minutes = "";
        // Values below 10 get a leading "0" and values above 9 are used as is, e.g. h=7, m=5 gives
        // "07:05" and h=13, m=45 gives "13:45".
        if (h < 10) {
            hours = "0" + h;
        }
        if (m < 10) {
            minutes = "0" + m;

        }
        if (h > 9) {
            hours = new StringBuilder(String.valueOf(h)).toString();
        }
        if (m > 9) {
            minutes = new StringBuilder(String.valueOf(m)).toString();
        }
        timeValue = new StringBuilder(String.valueOf(hours)).append(":").append(minutes).toString();
    }
}
