/*
 * Runs MultiMeterImpl against the local CloudServer that CloudTestBase starts before each test. A
 * data log and its readings are uploaded, the log is found by a time range query, its readings are
 * fetched, and the log is deleted. The codes checked are 1 for success, 4 for a repeated upload,
 * and null for a query with no match; each call is given a request head string such as
 * PLD_MultiMETER_0233.
 */
package com.norribex.networklib.Impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norribex.networklib.entity.MultiMeterData;
import com.norribex.networklib.entity.MultiMeterDataLog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiMeterImplTest extends CloudTestBase {

    final MultiMeterImpl meter = new MultiMeterImpl();

    /**
     * Group 3 and a data length of 2 match the two readings that readings() builds; the log is
     * shared with PublicUploadImplTest.
     */
    static MultiMeterDataLog log(String start, String end) {
        MultiMeterDataLog log = new MultiMeterDataLog();
        log.setUserName("ann");
        log.setGroupNum(3);
        log.setMeterID("DT-99S|00:11:22:33:44:55");
        log.setMeterType("DT-99S,Mul");
        log.setSettingName("Bench");
        log.setAlarmData("0.0");
        log.setStartTime(start);
        log.setEndTime(end);
        log.setDataLength(2);
        return log;
    }

    /**
     * Two readings one second apart with values 12.30 and 12.31, both inside the log's start and
     * end times.
     */
    static List<MultiMeterData> readings() {
        List<MultiMeterData> list = new ArrayList<MultiMeterData>();
        for (int i = 0; i < 2; i++) {
            MultiMeterData data = new MultiMeterData();
            data.setUserName("ann");
            data.setGroupNum(3);
            data.setFun("VDC");
            data.setUnit("V");
            data.setDataValue("12.3" + i);
            data.setTime("2026-12-01 10:00:0" + i);
            list.add(data);
        }
        return list;
    }

    static MultiMeterDataLog query(String start, String end) {
        MultiMeterDataLog query = new MultiMeterDataLog();
        query.setUserName("ann");
        query.setMeterType("DT-99S,Mul");
        query.setStartTime(start);
        query.setEndTime(end);
        query.setPageSize(20);
        query.setCurrentPage(1);
        return query;
    }

    @Test
    public void uploadQueryFetchAndDelete() {
        MultiMeterDataLog log = log("2026-12-01 10:00:00", "2026-12-01 10:00:01");
        assertEquals(1, meter.multiUploadDataLog("PLD_MultiMETER_0233", log));
        // Here the log goes up on its own and the readings follow with a null log.
        assertEquals(1, meter.multiUploadDatas("PLD_MultiMETER_0232", readings(), null));

        MultiMeterDataLog range = query("2026-12-01 00:00:00", "2026-12-02 00:00:00");
        // The size query counts the matching logs, one here, while queryMultiMeterLog returns the
        // page of logs itself.
        assertEquals(1, meter.queryMultiMeterLogSize("PLD_MultiMETER_0202", range));
        List<MultiMeterDataLog> page = meter.queryMultiMeterLog("PLD_MultiMETER_0201", range);
        assertEquals("Bench", page.get(0).getSettingName());

        // The log taken from the returned page, not the one built locally, is used to fetch
        // readings; they come back in upload order, so index 1 holds 12.31.
        List<MultiMeterData> data = meter.queryMultiMeterData("PLD_MultiMETER_0200", page.get(0));
        assertEquals(2, data.size());
        assertEquals("12.31", data.get(1).getDataValue());

        assertEquals(1, meter.deleteMeterDataLog("PLD_MultiMETER_0221", page.get(0)));
        // After the delete, the same range counts zero logs.
        assertEquals(0, meter.queryMultiMeterLogSize("PLD_MultiMETER_0202", range));
    }

    @Test
    public void repeatedUploadAnswersFourAndEmptyRangeAnswersNoData() {
        MultiMeterDataLog log = log("2026-12-01 10:00:00", "2026-12-01 10:00:01");
        assertEquals(1, meter.multiUploadDatas("PLD_MultiMETER_0231", readings(), log));
        // Sending the same log and readings a second time answers 4 instead of 1, and so does
        // re-sending the log alone.
        assertEquals(4, meter.multiUploadDatas("PLD_MultiMETER_0231", readings(), log));
        assertEquals(4, meter.multiUploadDataLog("PLD_MultiMETER_0233", log));

        // A range with no logs gives null, not an empty list, so callers have to check for null.
        assertNull(meter.queryMultiMeterLog("PLD_MultiMETER_0201", query("2025-01-01 00:00:00", "2025-01-02 00:00:00")));
    }
}
