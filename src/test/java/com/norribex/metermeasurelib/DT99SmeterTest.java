package com.norribex.metermeasurelib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;

import com.norribex.meterbox.mainwindow.R;
import com.norribex.meterstub.MeterStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DT99SmeterTest extends MeterTestBase {

    DT99Smeter screen;

    /**
     * Fields this helper does not touch, such as range, max or ac, keep what earlier steps set, so
     * each step in the first test builds on the one before.
     */
    void reading(int mode, int fun, float value, String unit, int digits) {
        meter.reading.fun = fun;
        meter.reading.value = value;
        meter.reading.unit = unit;
        meter.reading.digits = digits;
        meter.setMode(mode);
    }

    @Test
    public void showsEachFrameTypeWithItsTextAndUnit() {
        screen = openMeter("DT-99S", DT99Smeter.class);
        MeterStandIn.Reading r = meter.reading;

        // 12.3425 V with 3 digits shows as 12.34.
        reading(MeterStandIn.CURRENT, 2, 12.3425f, "V", 3);
        waitText(screen, R.id.dt99sdatavalue, "12.34");
        assertEquals("V", text(screen, R.id.dt99sunit));

        // With a 60000 range, 4700.25 in ko is shown as 4.700 KΩ.
        r.range = 60000;
        reading(MeterStandIn.CURRENT, 4, 4700.25f, "ko", 2);
        waitText(screen, R.id.dt99sunit, "K\u2126");
        assertEquals("4.700", text(screen, R.id.dt99sdatavalue));

        // The range drops back to 60 for the frames below. In max-min mode, max and min show as
        // 13.00 and 11.00, and the max time {10, 5, 7} shows as 10:05:07.
        r.range = 60;
        r.max = 13.0025f;
        r.min = 11.0025f;
        r.avg = 12.0025f;
        r.maxTime = new int[] {10, 5, 7};
        reading(MeterStandIn.MAXMIN, 2, 12.3425f, "V", 3);
        waitText(screen, R.id.dt99smaxvalue, "13.00");
        assertEquals("11.00", text(screen, R.id.dt99sminvalue));
        assertEquals("10:05:07", text(screen, R.id.dt99smaxtime));

        // The relative value is the reading minus the reference: 12.3425 − 2.5 = 9.8425, shown as
        // 9.84.
        r.ref = 2.5f;
        reading(MeterStandIn.REL, 2, 12.3425f, "V", 3);
        waitText(screen, R.id.dt99srefvalue, "2.50");
        assertEquals("9.84", text(screen, R.id.dt99srelvalue));

        // In peak mode the max row must be visible and show the new max, 16.00.
        r.max = 16.0025f;
        reading(MeterStandIn.PEAK, 2, 12.3425f, "V", 3);
        waitText(screen, R.id.dt99smaxvalue, "16.00");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tableRowmax).getVisibility());

        // A DC/AC frame shows the main value as VDC and the AC part, 1.5025, as 1.50 VAC.
        r.ac = 1.5025f;
        reading(MeterStandIn.DCAC, 2, 12.3425f, "V", 3);
        waitText(screen, R.id.dt99sacvalue, "1.50");
        assertEquals("VDC", text(screen, R.id.dt99sunit));
        assertEquals("VAC", text(screen, R.id.dt99sacunit));

        // Function 1 with ac 2.2525 and dB 9.2525 shows 2.25 as the main value and 9.25 as dB.
        r.ac = 2.2525f;
        r.db = 9.2525f;
        reading(MeterStandIn.ACDB, 1, 2.2525f, "V", 3);
        waitText(screen, R.id.dt99sdbvalue, "9.25");
        assertEquals("2.25", text(screen, R.id.dt99sdatavalue));

        // Function 16 in Hz mode shows 1500.25 in kilohertz as 1.5002, and a duty of 0.25 as
        // 25.00.
        r.duty = 0.25f;
        reading(MeterStandIn.HZ, 16, 1500.25f, "", 3);
        waitText(screen, R.id.dt99sunit, "KHZ");
        assertEquals("1.5002", text(screen, R.id.dt99sdatavalue));
        assertEquals("25.00", text(screen, R.id.dt99shzvalue));

        // 70.5 is above the range of 60 that is still set, so the display must read OL.
        reading(MeterStandIn.CURRENT, 2, 70.5f, "V", 3);
        waitText(screen, R.id.dt99sdatavalue, "OL");
    }

    @Test
    public void buttonsSendCommandsAndFollowTheMeter() {
        screen = openMeter("DT-99S", DT99Smeter.class);
        reading(MeterStandIn.CURRENT, 2, 12.3425f, "V", 3);
        waitText(screen, R.id.dt99sdatavalue, "12.34");

        // Fn reveals the second button row and relabels itself Back.
        Button fn = screen.findViewById(R.id.btn_fn);
        fn.performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tableRowbtn2).getVisibility());
        assertEquals("Back", fn.getText().toString());

        // Each toggle is checked by the label its button takes once the meter follows: Manual
        // Range, then unMaxMin and back to MaxMin, then unRel, then unPeak.
        screen.findViewById(R.id.btn_range).performClick();
        waitText(screen, R.id.dt99sauto, "Manual Range");
        screen.findViewById(R.id.btn_maxmin).performClick();
        waitFor(() -> "unMaxMin".equals(((Button) screen.findViewById(R.id.btn_maxmin)).getText().toString()));
        screen.findViewById(R.id.btn_maxmin).performClick();
        waitFor(() -> "MaxMin".equals(((Button) screen.findViewById(R.id.btn_maxmin)).getText().toString()));
        screen.findViewById(R.id.btn_rel).performClick();
        waitFor(() -> "unRel".equals(((Button) screen.findViewById(R.id.btn_rel)).getText().toString()));
        screen.findViewById(R.id.btn_rel).performClick();
        screen.findViewById(R.id.btn_peak).performClick();
        waitFor(() -> "unPeak".equals(((Button) screen.findViewById(R.id.btn_peak)).getText().toString()));

        List<byte[]> sent = meter.getCommands();
        assertArrayEquals(new byte[] {(byte) 0xb0, (byte) 0x94, 0, (byte) 0xb1}, sent.get(0));
        assertArrayEquals(new byte[] {(byte) 0xb0, (byte) 0x91, 0, (byte) 0xb1}, sent.get(1));
        assertArrayEquals(new byte[] {(byte) 0xb0, (byte) 0xa0, 0, (byte) 0xb1}, sent.get(2));
        assertArrayEquals(new byte[] {(byte) 0xb0, (byte) 0x92, 0, (byte) 0xb1}, sent.get(3));

        // hold freezes the display while the meter goes on
        screen.findViewById(R.id.btn_hold).performClick();
        String held = text(screen, R.id.dt99sdatavalue);
        meter.reading.value = 15.0025f;
        long until = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(held, text(screen, R.id.dt99sdatavalue));
        assertTrue(held.length() > 0);
    }
}
