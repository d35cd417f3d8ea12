/*
 * Checks DT99Sprotocal decoding of multimeter, frequency and scope frames, read back as function,
 * unit, formatted value, range and hold signs. Frames are written as hex text and turned into int
 * arrays by frame, then decoded with the FILE_RT source, except the scope test, which fills its
 * array by hand and uses FILE_OSC.
 */
package com.norribex.meterprotocallib.protocal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DT99SprotocalTest {

    /**
     * Spaces are removed and each pair of hex digits becomes one int from 0 to 255, so "a0 80"
     * gives {160, 128}; an odd digit count silently drops the last digit because the length is
     * halved with integer division.
     */
    static int[] frame(String hex) {
        hex = hex.replace(" ", "");
        int[] out = new int[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    static DT99Sprotocal decode(String hex, byte type) throws Exception {
        // Every decode here uses FILE_RT; only the measure type changes between tests.
        DT99Sprotocal p = new DT99Sprotocal(frame(hex), type, DT99Sprotocal.FILE_RT);
        p.ReleasePacket();
        return p;
    }

    @Test
    public void currentFrameGivesReadingUnitAndRange() throws Exception {
        DT99Sprotocal p = decode("a0 80 02 00 e1 7a 45 41 00 00 70 42 56 20 20 20 03 00 00 00",
                DT99Sprotocal.MEASURE_CURRENT);
        assertEquals("VDC", p.GetFun());
        assertEquals("V", p.GetUnit());
        // The value is compared after trim, so any padding around the formatted number does not
        // matter; the overload text below is compared without trim.
        assertEquals("12.34", p.GetStrDatavalue().trim());
        assertEquals("Auto Range", p.GetAutosign());
        assertEquals("", p.GetHoldsign());
    }

    @Test
    public void currentFrameFlagsOverloadHoldAndScalesKiloOhm() throws Exception {
        // 100 V on a 60 V range, hold and manual range set
        DT99Sprotocal over = decode("a0 80 02 03 00 00 c8 42 00 00 70 42 56 20 20 20 03 00 00 00",
                DT99Sprotocal.MEASURE_CURRENT);
        assertEquals("OL", over.GetStrDatavalue());
        assertEquals("Hold", over.GetHoldsign());
        assertEquals("Manual Range", over.GetAutosign());
        // 1500 ohm sent with unit "ko" is shown as 1.5 kilo-ohm
        DT99Sprotocal ohm = decode("a0 80 04 00 00 80 bb 44 00 50 c3 47 6b 6f 20 20 02 00 00 00",
                DT99Sprotocal.MEASURE_CURRENT);
        assertEquals("K\u2126", ohm.GetUnit());
        assertEquals(1.5, ohm.GetMainData(), 1e-6);
    }

    @Test
    public void hzFrameScalesFrequencyAndDuty() throws Exception {
        // The frequency frame is shorter than the multimeter frames and is decoded with
        // MEASURE_HZ, which also fills the duty value and its unit.
        DT99Sprotocal p = decode("a0 86 00 00 00 7a 44 00 00 00 3f 00 00 00", DT99Sprotocal.MEASURE_HZ);
        assertEquals("KHZ", p.GetUnit());
        assertEquals("1.0000", p.GetStrDatavalue().trim());
        assertEquals("50.00", p.GetHZValue().trim());
        assertEquals("%", p.GetHZUnit());
    }

    @Test
    public void scopeFrameWithEqualPeriodCountersGivesNoFrequency() throws Exception {
        // A 514-entry scope frame: both head positions hold 0xe0, both tail positions hold 0xe1,
        // and apart from the few values set here, everything else is zero.
        int[] f = new int[514];
        f[0] = f[1] = 0xe0;
        f[3] = 5;
        f[4] = 7;
        f[11] = f[13] = f[21] = 1;
        f[512] = f[513] = 0xe1;
        new DT99Sprotocal(f, DT99Sprotocal.MEASURE_OSC, DT99Sprotocal.FILE_OSC).ReleasePacket();
        // Frequency is a static field, so it is read off the class after ReleasePacket rather than
        // from the instance, and it holds whatever the last decode set.
        assertEquals("0.0Hz", DT99Sprotocal.Frequency);
    }
}
