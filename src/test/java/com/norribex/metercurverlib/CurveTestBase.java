/*
 * Gives the curve-screen tests a shared database helper and builders that store multimeter groups
 * and scope captures. It also opens MeterCurverLibActivity on a chosen group by passing a
 * serialized CurverDataType, the way the Open tab does. Builders take the next free group number
 * from getMaxLogGroup, so groups never overlap. After opening, settle repeatedly sleeps and drains
 * the main looper, so results that worker threads post back are applied before a test asserts.
 */
package com.norribex.metercurverlib;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Records groups the way the meter screens do and opens them as the Open tab does. */
public abstract class CurveTestBase {

    protected final MeterboxDBHelper db = new MeterboxDBHelper(RuntimeEnvironment.getApplication());

    /**
     * Fills the header fields common to every group; callers set the alarm limit or scope fields.
     */
    protected static DBHelperLogInfo log(int group, String type) {
        DBHelperLogInfo log = new DBHelperLogInfo();
        log.setProjectName("Bench");
        log.setUserName("ann");
        log.setFlag(1);
        log.setMeterTpype(type);
        log.setMeterID("DT-9969|00:11:22:33:44:55");
        log.setGroupNum(group);
        log.setSampleRate("1s");
        log.setRemarks("");
        return log;
    }

    /** A multimeter group of n readings 1.00, 2.00, … with an alarm limit. */
    protected int recordMultimeter(int n, double alarm) {
        // Next free group number, so earlier groups in the same test stay untouched.
        int group = db.getMaxLogGroup() + 1;
        DBHelperLogInfo log = log(group, "DT-9969,Multimeter");
        log.setAlarmData(alarm);
        db.insertMultimeterLog(log);
        for (int i = 0; i < n; i++) {
            // Values cycle 1.00 to 9.00 via i % 9 + 1, so i = 2 gives "3.00" and i = 9 wraps back
            // to "1.00". Times count minutes and seconds from i, so i = 61 gives 10:01:01.
            db.insertMultimeterData("VDC", String.format("%d.00", i % 9 + 1), "V",
                    String.format("2026-12-01 10:%02d:%02d", i / 60, i % 60), "ann", group, 1);
        }
        return group;
    }

    /** A scope capture of 300 samples with 120 FFT points. */
    protected int recordScope() {
        int group = db.getMaxLogGroup() + 1;
        DBHelperLogInfo log = log(group, "DT-99S,OSC");
        log.setDEL_Bstatus("FFT");
        log.setStartTime("2026-12-01 11:00:00");
        log.setVp_p("2.0V");
        log.setVpp("1.00 V/div");
        double[] wave = new double[300];
        double[] fft = new double[120];
        String[] freq = new String[120];
        for (int i = 0; i < 300; i++) {
            // 300 samples of a sine with a period of about 63 samples.
            wave[i] = Math.sin(i / 10.0);
        }
        for (int i = 0; i < 120; i++) {
            // FFT values repeat 0 to 9, and labels are ten times the index, so i = 3 is labelled
            // "30Hz".
            fft[i] = i % 10;
            freq[i] = (i * 10) + "Hz";
        }
        db.insertOSCData(log, wave, fft, freq);
        return group;
    }

    protected static ActivityController<MeterCurverLibActivity> open(CurverDataType.LoadDataType type, int group) {
        CurverDataType data = new CurverDataType();
        data.setDatatype(type);
        data.setDatagroup(group);
        Bundle bundle = new Bundle();
        // The screen reads its load type and group from this key.
        bundle.putSerializable("CurverDataType", data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeterCurverLibActivity.class).putExtras(bundle);
        // setup runs create, start and resume; settle then lets the data loading finish.
        ActivityController<MeterCurverLibActivity> controller = Robolectric.buildActivity(MeterCurverLibActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Lets worker threads finish and runs what they posted to the main thread. */
    public static void settle() {
        // 20 rounds of 25 ms give worker threads about half a second, and each round runs what
        // they posted.
        for (int i = 0; i < 20; i++) {
            // the registration screen's STOP message interrupts the main thread, which runs this test
            Thread.interrupted();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt that lands during the sleep itself still fails the test.
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
