/*
 * Uploads 420 waveform points with their WaveInfo to the local CloudServer through WaveFormImpl,
 * finds the wave by a time range, fetches its points and deletes it. It also checks that a
 * repeated upload answers 4 and that a range with no waves gives null.
 */
package com.norribex.networklib.Impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norribex.networklib.entity.WaveInfo;
import com.norribex.networklib.entity.WaveInfoData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaveFormImplTest extends CloudTestBase {

    final WaveFormImpl waves = new WaveFormImpl();

    /**
     * Describes one oscilloscope capture; its start time falls inside the range that
     * uploadQueryFetchAndDelete queries.
     */
    static WaveInfo info() {
        WaveInfo info = new WaveInfo();
        info.setUserName("ann");
        info.setMeterType("DT-99S,OSC");
        info.setWaveStartTime("2026-12-01 10:30:00");
        info.setDel_Bstatus("FFT");
        info.setVp_p("2.0V");
        return info;
    }

    /**
     * The first 300 points are sine samples tagged FFT with an empty frequency; the other 120 are
     * tagged return with frequency text i - 300 plus Hz. The ternary promotes i - 300 to double,
     * so point 305 stores the value "5.0" and the frequency "5Hz".
     */
    static List<WaveInfoData> points() {
        List<WaveInfoData> list = new ArrayList<WaveInfoData>();
        for (int i = 0; i < 420; i++) {
            WaveInfoData data = new WaveInfoData();
            data.setUserName("ann");
            data.setDataValue(String.valueOf(i < 300 ? Math.sin(i / 10.0) : i - 300));
            data.setFftStatus(i < 300 ? "FFT" : "return");
            data.setFreqValue(i < 300 ? "" : (i - 300) + "Hz");
            list.add(data);
        }
        return list;
    }

    static WaveInfo query(String start, String end) {
        WaveInfo query = new WaveInfo();
        query.setUserName("ann");
        query.setMeterType("DT-99S,OSC");
        query.setWaveStartTime(start);
        query.setWaveEndTime(end);
        query.setPageSize(20);
        query.setCurrentPage(1);
        return query;
    }

    @Test
    public void uploadQueryFetchAndDelete() {
        assertEquals(1, waves.upWaveFormDatas("PLD_OSCILLOMETER_0232", points(), info()));

        WaveInfo range = query("2026-12-01 00:00:00", "2026-12-02 00:00:00");
        // Exactly one wave falls in the queried day.
        assertEquals(1, waves.queryWaveInfoSize("PLD_OSCILLOMETER_0202", range));
        List<WaveInfo> page = waves.queryWaveInfo("PLD_OSCILLOMETER_0200", range);
        assertEquals("2.0V", page.get(0).getVp_p());

        // Points come back in upload order, so index 305 is the sixth return point and carries
        // 5Hz.
        List<WaveInfoData> samples = waves.queryWaveInfoDatas("PLD_OSCILLOMETER_0201", page.get(0));
        assertEquals(420, samples.size());
        assertEquals("5Hz", samples.get(305).getFreqValue());

        assertEquals(1, waves.deleteWaveInfoLog("PLD_OSCILLOMETER_0221", page.get(0)));
        // After the delete, the same range counts no waves.
        assertEquals(0, waves.queryWaveInfoSize("PLD_OSCILLOMETER_0202", range));
    }

    @Test
    public void repeatedUploadAnswersFourAndEmptyRangeAnswersNoData() {
        assertEquals(1, waves.upWaveFormDatas("PLD_OSCILLOMETER_0232", points(), info()));
        // Uploading the same info and points again answers 4 instead of 1.
        assertEquals(4, waves.upWaveFormDatas("PLD_OSCILLOMETER_0232", points(), info()));
        assertNull(waves.queryWaveInfo("PLD_OSCILLOMETER_0200", query("2025-01-01 00:00:00", "2025-01-02 00:00:00")));
    }
}
