/*
 * Checks DT9969protocal decoding. Each test gives only the leading values of a frame, pads them
 * into a 50-entry array, runs ReleasePacket and reads back the reading text, unit, range sign,
 * flags and numeric value.
 */
package com.norribex.meterprotocallib.protocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DT9969protocalTest {

    /**
     * The new array starts all zero, so a short head is padded with zeros; a head longer than 50
     * would make arraycopy throw.
     */
    static DT9969protocal decode(int... head) {
        int[] frame = new int[50];
        System.arraycopy(head, 0, frame, 0, head.length);
        DT9969protocal p = new DT9969protocal(frame);
        // ReleasePacket is called before the instance is returned, so tests only ever read decoded
        // state.
        p.ReleasePacket();
        return p;
    }

    @Test
    public void voltFrameGivesReadingUnitAndFlags() {
        DT9969protocal p = decode(0xf0, 0xaa, 0x55, 0x04, 0x00, 0x0a, 0x00, 0x00, 0x00, 0x20, 0xd2, 0x04, 0x00, 0x00);
        assertEquals("012.34", p.GetDatavalue());
        assertEquals("VDC", p.GetUnit());
        assertEquals("AUTO", p.GetAutosign());
        assertEquals(12.34, p.GetRealData(), 1e-9);
    }

    @Test
    public void overloadBitShowsOlAndNegativeOl() {
        assertEquals("    OL", decode(0xf0, 0xaa, 0x55, 0x04, 0x00, 0x08, 0x00, 0x00, 0x00, 0x28).GetDatavalue());
        // The two frames differ only in one value, and that difference turns the overload text
        // into its negative form; both are padded to six characters.
        assertEquals("   -OL", decode(0xf0, 0xaa, 0x55, 0x04, 0x00, 0x18, 0x00, 0x00, 0x00, 0x28).GetDatavalue());
    }

    @Test
    public void subModesPickTheirUnits() {
        // Diode mode must report plain volts and also raise the diode flag.
        DT9969protocal diode = decode(0xf0, 0xaa, 0x55, 0x06, 0x00, 0x00, 0x00, 0x00, 0x00, 0x42);
        assertEquals("V", diode.GetUnit());
        assertTrue(diode.GetFlagDiode());
        assertEquals("K\u2126", decode(0xf0, 0xaa, 0x55, 0x06, 0x00, 0x00, 0x00, 0x10, 0x00, 0x20).GetUnit());
        // the duty flag wins over the frequency unit
        assertEquals("%", decode(0xf0, 0xaa, 0x55, 0x08, 0x00, 0x00, 0x01, 0x00, 0x03, 0x20).GetUnit());
    }
}
