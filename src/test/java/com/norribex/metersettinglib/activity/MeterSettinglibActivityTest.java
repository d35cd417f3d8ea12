/*
 * Exercises the meter settings screen end to end. Tapping a row starts WheelActivity for a result;
 * the picker is built from that same intent, filled in and confirmed, and its result is delivered
 * back to the settings screen. The summaries on screen and a MeterSetting read over the same
 * activity must then agree, along with the checkbox rules and the cancel path.
 */
package com.norribex.metersettinglib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norribex.metersettinglib.R;
import com.norribex.metersettinglib.entity.MeterSetting;
import com.norribex.metersettinglib.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MeterSettinglibActivityTest {

    /**
     * Built through setup when the field is initialised, and JUnit makes a new test instance for
     * each method, so every test starts from a fresh settings screen.
     */
    MeterSettinglibActivity settings = Robolectric.buildActivity(MeterSettinglibActivity.class).setup().get();

    /** Taps a row, runs the picker it opens with the given input, and hands its result back. */
    WheelActivity pick(int row) {
        settings.findViewById(row).performClick();
        // getNextStartedActivityForResult takes the recorded request off the queue, so each pick
        // sees only the intent its own click started.
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        // The picker is built from the captured intent, so it opens with exactly the extras the
        // settings screen chose for that row.
        return Robolectric.buildActivity(WheelActivity.class, request.intent).setup().get();
    }

    /**
     * Clicks OK, requires RESULT_OK, then hands the picker's result code and data to the settings
     * screen through receiveResult, using an intent that names WheelActivity to identify the
     * request.
     */
    void ok(WheelActivity picker) {
        picker.findViewById(R.id.btnOK).performClick();
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(settings).receiveResult(new Intent(settings, WheelActivity.class), shadow.getResultCode(), shadow.getResultIntent());
    }

    String summary(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void eachSettingIsSavedShownAndReadBack() {
        WheelActivity picker = pick(R.id.tr_projectName);
        ((EditText) picker.findViewById(R.id.ed_projectWheelDialog)).setText("Bench");
        ok(picker);
        ((CheckBox) settings.findViewById(R.id.chk_alarmSwitch)).setChecked(true);
        picker = pick(R.id.tx_summaryAlarmValue);
        ((EditText) picker.findViewById(R.id.ed_numberwheelDialog)).setText("7.5");
        ok(picker);
        picker = pick(R.id.tr_voice);
        ((WheelView) picker.findViewById(R.id.wheel_dialogValue)).setCurrentItem(2);
        ok(picker);
        picker = pick(R.id.tr_SampleRate);
        ((WheelView) picker.findViewById(R.id.wheel_dialogValue)).setCurrentItem(6);
        ok(picker);
        picker = pick(R.id.tr_Points);
        ((WheelView) picker.findViewById(R.id.wheel_dialogValue)).setCurrentItem(3);
        ok(picker);
        ((CheckBox) settings.findViewById(R.id.chk_startTimebtn)).setChecked(true);
        // Hour 8, minute 5 and second 30 come out zero-padded as 08:05:30, both in the summary and
        // in storage.
        picker = pick(R.id.tx_summarystartTime);
        ((WheelView) picker.findViewById(R.id.hour_wheel)).setCurrentItem(8);
        ((WheelView) picker.findViewById(R.id.mins_wheel)).setCurrentItem(5);
        ((WheelView) picker.findViewById(R.id.second_wheel)).setCurrentItem(30);
        ok(picker);
        ((CheckBox) settings.findViewById(R.id.chk_sleep)).setChecked(true);
        ((CheckBox) settings.findViewById(R.id.chk_uploadToCloud)).setChecked(false);
        ((CheckBox) settings.findViewById(R.id.chk_ScreenSwitch)).setChecked(false);

        assertEquals("Bench", summary(R.id.tx_summaryProjectName));
        assertEquals("7.5", summary(R.id.tx_summaryAlarmValue));
        assertEquals("10s", summary(R.id.tx_summaryVoice));
        assertEquals("1min", summary(R.id.tx_summarySampleRate));
        assertEquals("1000", summary(R.id.tx_summaryPoints));
        assertEquals("08:05:30", summary(R.id.tx_summarystartTime));

        // A separate MeterSetting built over the screen must report the stored values: the typed
        // text as given, the wheel choices as plain numbers, and the checkbox states.
        MeterSetting read = new MeterSetting(settings);
        assertEquals("Bench", read.getProjectName());
        assertEquals("7.5", read.getAlarmValue());
        assertEquals("10", read.getVoiceInterval());
        assertEquals("60", read.getSampleRate());
        assertEquals("1000", read.getSamplePoints());
        assertEquals("08:05:30", read.getStartTime());
        assertTrue(read.getAlarmSwitch());
        assertTrue(read.getBoolStartTime());
        assertTrue(read.getAllowSleep());
        assertFalse(read.getUploadCloud());
        assertFalse(read.getScreenSwitch());

        // OK on a reopened picker keeps the value it opened with
        ok(pick(R.id.tr_voice));
        ok(pick(R.id.tr_SampleRate));
        assertEquals("10s", summary(R.id.tx_summaryVoice));
        assertEquals("1min", summary(R.id.tx_summarySampleRate));

        // tap-to-record and timed start exclude each other
        ((CheckBox) settings.findViewById(R.id.chk_taptoKeyword)).setChecked(true);
        // This MeterSetting was built before the checkbox changed and still sees the change, so
        // its getters read the current stored state rather than a copy taken at construction.
        assertTrue(read.getTapKeyword());
        // Turning on tap-to-record cleared the timed start that was switched on earlier.
        assertFalse(read.getBoolStartTime());
    }

    @Test
    public void cancelChangesNothing() {
        WheelActivity picker = pick(R.id.tr_projectName);
        ((EditText) picker.findViewById(R.id.ed_projectWheelDialog)).setText("Changed");
        // Cancel is clicked after the name was edited, so the edit must be dropped.
        picker.findViewById(R.id.btnCancel).performClick();

        // No result is forwarded here; the picker only finishes with RESULT_CANCELED, and the
        // stored name stays at its default, Unnamed.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertEquals("Unnamed", new MeterSetting(settings).getProjectName());
    }
}
