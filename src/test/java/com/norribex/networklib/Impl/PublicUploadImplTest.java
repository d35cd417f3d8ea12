/*
 * Checks that PublicUploadImpl, given queued readings and their log, posts them to the local
 * CloudServer and then broadcasts the outcome on the application. The broadcast must carry a
 * success state and the group number as text, and the readings must be fetchable again through
 * MultiMeterImpl.
 */
package com.norribex.networklib.Impl;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.networklib.entity.NetworkFlag;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PublicUploadImplTest extends CloudTestBase {

    @Test
    public void queuedReadingsArePostedAndReported() {
        Application app = RuntimeEnvironment.getApplication();
        MultiMeterDataLog log = MultiMeterImplTest.log("2026-12-01 10:00:00", "2026-12-01 10:00:01");
        // The broadcast is read right after this call with no waiting, so addMeterMapValue has
        // finished its post and broadcast by the time it returns.
        new PublicUploadImpl(app).addMeterMapValue("PLD_MultiMETER_0231", MultiMeterImplTest.readings(), log, 5);

        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        assertEquals("com.norribex.upload.action", sent.get(0).getAction());
        assertEquals(NetworkFlag.BROAD_SUCCESS, sent.get(0).getStringExtra(NetworkFlag.BROAD_STATE));
        // The log's group number 3 arrives as the string "3".
        assertEquals("3", sent.get(0).getStringExtra("GROUPNUM"));
        List<?> stored = new MultiMeterImpl().queryMultiMeterData("PLD_MultiMETER_0200", log);
        assertEquals(2, stored.size());
    }
}
