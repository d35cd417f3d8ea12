/*
 * Checks that a database call failing part way leaves later writes and updates able to finish. The
 * helpers log and recordMultimeter are inherited from CurveTestBase.
 */
package com.norribex.androidclient.Meterboxsql;

import static org.junit.Assert.assertEquals;

import com.norribex.metercurverlib.CurveTestBase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeterboxDBHelperTest extends CurveTestBase {

    /** The answer of a call, or -1 when it has not returned within ten seconds. */
    static int within(Callable<Integer> call) throws Exception {
        // A fresh thread for each call lets a hung call be abandoned at the timeout without
        // blocking the test.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(call).get(10, TimeUnit.SECONDS);
        } catch (java.util.concurrent.TimeoutException e) {
            // A hang yields -1, which fails every assertion below, since each of them expects 0 or
            // 1.
            return -1;
        } finally {
            thread.shutdownNow();
        }
    }

    @Test
    public void aScopeCaptureThatFailsPartWayLeavesTheDatabaseWritable() {
        // One above the highest group, so the capture opens a new group.
        DBHelperLogInfo log = log(db.getMaxLogGroup() + 1, "DT-99S,OSC");
        log.setDEL_Bstatus("FFT");
        // fewer frequencies than FFT points
        db.insertOSCData(log, new double[300], new double[120], new String[10]);
        int group = recordMultimeter(3, 5);
        assertEquals(3, db.selectInformationData(group, true).getCount());
    }

    @Test
    public void aFlagUpdateThatFailsLetsTheNextOneRun() throws Exception {
        // Each pair first passes a malformed first argument, answered with 0, then a well-formed
        // one, which must answer 1 within ten seconds instead of hanging.
        assertEquals(0, within(() -> db.updateMeterData("(x", 0)));
        assertEquals(1, within(() -> db.updateMeterData("(-1)", 0)));
        assertEquals(0, within(() -> db.updateMeterData("(x", 0, "ann")));
        assertEquals(1, within(() -> db.updateMeterData("(-1)", 0, "ann")));
    }
}
