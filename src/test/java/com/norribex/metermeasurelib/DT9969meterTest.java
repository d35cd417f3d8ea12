package com.norribex.metermeasurelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.meterbox.mainwindow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DT9969meterTest extends MeterTestBase {

    @Test
    public void showsVoltsOhmsHertzDegreesAndOverloadAndRecordsThem() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MeterSeting", 0).edit()
                .putString("keySampleRate", "1s").commit();
        DT9969meter screen = openMeter("DT-9969", DT9969meter.class);

        // Each raw count is shown with the screen's decimal point placed in it: 1234 appears as
        // 012.34 VDC, 4700 as 04.700 KΩ, and 253 as 0025.3 °C.
        meter.setDt9969(4, 0, 0x0a, 0, 0, 0, 0x20, 1234);
        waitText(screen, R.id.dt99sdatavalue, "012.34");
        assertEquals("VDC", text(screen, R.id.dt99sunit));

        meter.setDt9969(6, 0, 0x02, 0, 0x10, 0, 0x40, 4700);
        waitText(screen, R.id.dt99sunit, "K\u2126");
        assertEquals("04.700", text(screen, R.id.dt99sdatavalue));

        meter.setDt9969(8, 0, 0x02, 0, 0, 0x03, 0x20, 150);
        waitText(screen, R.id.dt99sunit, "KHZ");

        meter.setDt9969(9, 0, 0, 0, 0x80, 0, 0x10, 253);
        waitText(screen, R.id.dt99sunit, "\u00b0C");
        assertEquals("0025.3", text(screen, R.id.dt99sdatavalue));

        // an overload is recorded without stopping the screen
        meter.setDt9969(4, 0, 0x0a, 0, 0, 0, 0x28, 0);
        // The overload frame shows OL. Recording starts while that frame is on screen, and the
        // test waits for at least two rows in the newest group.
        waitText(screen, R.id.dt99sdatavalue, "OL");
        screen.findViewById(R.id.btn_record).performClick();
        MeterboxDBHelper db = new MeterboxDBHelper(RuntimeEnvironment.getApplication());
        waitFor(() -> {
            Cursor rows = db.selectInformationData(db.getMaxLogGroup());
            return rows != null && rows.getCount() >= 2;
        });
        // A normal frame sent afterwards must still display. The first stored row must keep the
        // VDC unit and have a value beginning with OL.
        meter.setDt9969(4, 0, 0x0a, 0, 0, 0, 0x20, 1234);
        waitText(screen, R.id.dt99sdatavalue, "012.34");
        Cursor rows = db.selectInformationData(db.getMaxLogGroup());
        rows.moveToFirst();
        assertEquals("VDC", rows.getString(rows.getColumnIndex("Unit")));
        assertTrue(rows.getString(rows.getColumnIndex("DataValue")).startsWith("OL"));
    }

    /**
     * Number of readings stored for a log group, counting a null cursor as none.
     */
    static int recorded(MeterboxDBHelper db, int group) {
        Cursor rows = db.selectInformationData(group);
        return rows == null ? 0 : rows.getCount();
    }

    @Test
    public void recordsDegreesWithTheirAverageAndMegohmsWhole() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MeterSeting", 0).edit()
                .putString("keySampleRate", "1s").commit();
        DT9969meter screen = openMeter("DT-9969", DT9969meter.class);
        MeterboxDBHelper db = new MeterboxDBHelper(RuntimeEnvironment.getApplication());
        meter.setDt9969(9, 0, 0, 0, 0x80, 0, 0x10, 253);
        waitText(screen, R.id.dt99sunit, "\u00b0C");
        // Recording is stopped by the second press once at least two degree rows exist. The
        // average shown must start with 25. and end with °C, in line with the 25.3 readings.
        screen.findViewById(R.id.btn_record).performClick();
        waitFor(() -> recorded(db, db.getMaxLogGroup()) >= 2);
        String average = text(screen, R.id.recavgdata);
        assertTrue(average, average.startsWith("25.") && average.endsWith("\u00b0C"));
        screen.findViewById(R.id.btn_record).performClick();

        // 12.34 megohm is stored as 12340000, not cut to seven digits
        meter.setDt9969(6, 0, 0x02, 0, 0x20, 0, 0x20, 1234);
        waitText(screen, R.id.dt99sunit, "M\u2126");
        // The degree group is remembered, so the wait below ends only once a newer group has been
        // started for the megohm recording and holds a row.
        int degrees = db.getMaxLogGroup();
        screen.findViewById(R.id.btn_record).performClick();
        waitFor(() -> db.getMaxLogGroup() > degrees && recorded(db, db.getMaxLogGroup()) >= 1);
        Cursor rows = db.selectInformationData(db.getMaxLogGroup());
        rows.moveToFirst();
        double stored = Double.parseDouble(rows.getString(rows.getColumnIndex("DataValue")));
        // The stored text is parsed as a double and may differ from 12340000 by at most 10.
        assertEquals(12340000, stored, 10);
    }
}
