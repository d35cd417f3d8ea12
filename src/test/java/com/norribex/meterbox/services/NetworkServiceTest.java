/*
 * Tests the background NetworkService against a fresh CloudServer stub. Before each test, ann is
 * registered there and saved as the previous user under PREUSERNAME and PREUSERPASSWORD. Each test
 * records one multimeter group of three readings into the local database and starts the service in
 * a given run mode. It then checks how many logs the server holds for that day and how many
 * readings the local query for waiting readings still finds. In cloud mode the service logs in and
 * uploads; in local mode it sends nothing. Teardown destroys the service, clears the static
 * session user and stops the stub.
 */
package com.norribex.meterbox.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.cloudstub.CloudServer;
import com.norribex.networklib.Impl.MultiMeterImpl;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.usermanagerlib.activity.AccountScreensTest;
import com.norribex.usermanagerlib.entity.UserManagerFlag;
import com.norribex.usermanagerlib.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NetworkServiceTest {

    CloudServer server;
    ServiceController<NetworkService> service;
    /**
     * One database helper shared by record, the assertions and the uploaded-state queries.
     */
    final MeterboxDBHelper db = new MeterboxDBHelper(RuntimeEnvironment.getApplication());

    @Before
    public void savedUser() throws Exception {
        server = new CloudServer(0);
        System.setProperty("meterbox.server", server.getAddress());
        AccountScreensTest.register("ann", "secret1");
        SharedPreferencesUtil prefs = new SharedPreferencesUtil(RuntimeEnvironment.getApplication(), "Meterbox_default");
        prefs.put("PREUSERNAME", "ann");
        prefs.put("PREUSERPASSWORD", "secret1");
    }

    @After
    public void stop() {
        // Null when a test fails before start runs.
        if (service != null) {
            service.destroy();
        }
        UserManagerFlag.sessionUser.setUserName(null);
        server.stop();
    }

    /** A group recorded with auto-upload on: its readings wait for upload (flag 1). */
    int record() {
        // One above the highest stored group, so the new group never shares a number with an
        // existing one.
        int group = db.getMaxLogGroup() + 1;
        DBHelperLogInfo log = new DBHelperLogInfo();
        log.setProjectName("Bench");
        log.setUserName("ann");
        log.setFlag(1);
        log.setMeterTpype("DT-99S,Multimeter");
        log.setMeterID("DT-99S|00:11:22:33:44:55");
        log.setGroupNum(group);
        log.setSampleRate("1");
        log.setAlarmData(5);
        db.insertMultimeterLog(log);
        for (int i = 0; i < 3; i++) {
            // Three readings "1.20", "1.21" and "1.22", one second apart, all in this group and
            // with flag 1.
            db.insertMultimeterData("VDC", "1.2" + i, "V", "2026-12-03 09:00:0" + i, "ann", group, 1);
        }
        return group;
    }

    /**
     * Counts ann's logs on the server over the whole day the readings are stamped with, so the
     * result is 1 once the group is uploaded.
     */
    int onServer() {
        MultiMeterDataLog query = new MultiMeterDataLog();
        query.setUserName("ann");
        query.setStartTime("2026-12-03 00:00:00");
        query.setEndTime("2026-12-03 23:59:59");
        return new MultiMeterImpl().queryMultiMeterLogSize("PLD_MultiMETER_0202", query);
    }

    void start(String mode) {
        // Written with commit before the service is built, so the service reads the intended run
        // mode when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Meterbox_default", 0).edit().putString("RUNMODE", mode).commit();
        // Runs onCreate and then onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(NetworkService.class, new Intent()).create().startCommand(0, 1);
    }

    @Test
    public void inCloudModeLogsInAndUploadsNewReadings() {
        int group = record();
        start("CLOUDMODE");
        // The second start command must reuse the polling thread ct rather than start another.
        Thread polling = service.get().ct;
        service.startCommand(0, 2);
        assertSame(polling, service.get().ct);
        AccountScreensTest.waitFor(() -> "ann".equals(UserManagerFlag.sessionUser.getUserName()));
        AccountScreensTest.waitFor(() -> onServer() == 1);
        // The three readings move out of the waiting query: selectInformationData(group, true)
        // finds none of them afterwards.
        AccountScreensTest.waitFor(() -> db.selectMeterDatas(0, "ann").getCount() == 3);
        assertEquals(0, db.selectInformationData(group, true).getCount());
    }

    @Test
    public void inLocalModeSendsNothing() {
        int group = record();
        start("LOCALMODE");
        // Gives the running service twelve seconds of wall time before checking that nothing
        // reached the server.
        long until = System.currentTimeMillis() + 12000;
        AccountScreensTest.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(0, onServer());
        // All three readings still match the waiting query, as they did when recorded.
        assertEquals(3, db.selectInformationData(group, true).getCount());
    }
}
