package com.norribex.meterbox.MeterDataSourceLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.norribex.cloudstub.CloudServer;
import com.norribex.metercurverlib.CurveTestBase;
import com.norribex.metercurverlib.CurverDataType;
import com.norribex.metercurverlib.MeterCurverLibActivity;
import com.norribex.networklib.Impl.MultiMeterImpl;
import com.norribex.networklib.Impl.WaveFormImpl;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.networklib.entity.WaveInfo;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class localDataSourceTest extends CurveTestBase {

    /**
     * Stays null in tests that never log in, which is why logout checks it.
     */
    CloudServer server;

    /** Logs "ann" in as a login does: the session user and CURRENTNAME. */
    void login() throws Exception {
        server = new CloudServer(0);
        System.setProperty("meterbox.server", server.getAddress());
        // The session user and CURRENTNAME must both be set; a test that logs in by hand must set
        // the two the same way.
        UserManagerFlag.sessionUser.setUserName("ann");
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("Meterbox_default", 0).edit()
                .putString("CURRENTNAME", "ann").commit();
    }

    @After
    public void logout() {
        UserManagerFlag.sessionUser.setUserName(null);
        // Guard for tests that did not call login and so never started a server.
        if (server != null) {
            server.stop();
        }
    }

    localDataSource openTab() {
        // setup runs create, start and resume, so the tab has already loaded its list when this
        // returns.
        ActivityController<localDataSource> tab = Robolectric.buildActivity(localDataSource.class).setup();
        return tab.get();
    }

    static View row(localDataSource tab, int position) {
        ListView list = tab.findViewById(R.id.loadview);
        // Builds the row view afresh from the adapter; its tag holds the Holder with the row's
        // button.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * In normal mode this button uploads the group; in edit mode it deletes the group.
     */
    static void tapButton(View row) {
        ((Holder) row.getTag()).uploadFlagImage.performClick();
    }

    @Test
    public void listsGroupsOpensOneAndDeletesOne() throws Exception {
        login();
        // Three readings; the group number returned here is checked against the row and the
        // database below.
        int first = recordMultimeter(3, 50);
        int second = recordScope();
        localDataSource tab = openTab();

        assertEquals(2, tab.listItem.size());
        assertEquals("Bench", tab.listItem.get(0).get("ItemTitle"));
        assertEquals(String.valueOf(first), tab.listItem.get(0).get("ItemGroup"));
        // Three readings one second apart give a span from :00 to :02.
        assertEquals("12/01/2026 10:00:00---------12/01/2026 10:00:02", tab.listItem.get(0).get("ItemText"));
        assertEquals(R.drawable.uploadimage, tab.listItem.get(0).get("loadimage"));

        ListView list = tab.findViewById(R.id.loadview);
        // Row 1 is the scope group. Tapping it starts the curve screen with that group's number in
        // the CurverDataType extra.
        list.performItemClick(row(tab, 1), 1, 1);
        Intent open = shadowOf(tab).getNextStartedActivity();
        assertEquals(MeterCurverLibActivity.class.getName(), open.getComponent().getClassName());
        CurverDataType type = (CurverDataType) open.getSerializableExtra("CurverDataType");
        assertEquals(second, type.getDatagroup());

        // Edit mode swaps the row icon for the delete icon, so the next tap deletes instead of
        // uploading.
        tab.onOptionsItemSelected(new RoboMenuItem(R.id.item1));
        assertEquals(R.drawable.datasourcedel, tab.listItem.get(0).get("loadimage"));
        tapButton(row(tab, 0));
        settle();
        assertEquals(1, tab.listItem.size());
        // The delete reaches the database, not just the list.
        assertFalse(db.selectLogGroupAll("ann").contains(first));
    }

    @Test
    public void uploadsMultimeterAndScopeGroups() throws Exception {
        login();
        int readings = recordMultimeter(4, 50);
        int scope = recordScope();
        localDataSource tab = openTab();
        assertEquals(R.drawable.uploadimage, tab.listItem.get(0).get("loadimage"));

        tapButton(row(tab, 0));
        settle();
        // Right after the tap the flag already shows progress. The wait on the next line then lets
        // it reach 100%.
        assertTrue(((String) tab.listItem.get(0).get("UpFlag")).startsWith("Upload..."));
        waitFor(() -> "Upload...100%".equals(tab.listItem.get(0).get("UpFlag")));
        // Polls the database until the query for this group returns no rows.
        waitFor(() -> db.selectInformationData(readings, true).getCount() == 0);

        MultiMeterDataLog query = new MultiMeterDataLog();
        query.setUserName("ann");
        query.setStartTime("2026-12-01 10:00:00");
        query.setEndTime("2026-12-01 10:00:03");
        assertEquals(4, new MultiMeterImpl().queryMultiMeterData("PLD_MultiMETER_0200", query).size());
        waitFor(() -> Integer.valueOf(R.drawable.updataokimage).equals(tab.listItem.get(0).get("loadimage")));
        // Reloading from the database keeps the uploaded icon, so the uploaded state is stored and
        // not only shown.
        tab.load();
        assertEquals(R.drawable.updataokimage, tab.listItem.get(0).get("loadimage"));

        tapButton(row(tab, 1));
        settle();
        waitFor(() -> "Upload...100%".equals(tab.listItem.get(1).get("UpFlag")));
        WaveInfo wave = new WaveInfo();
        wave.setUserName("ann");
        wave.setWaveStartTime("2026-12-01 11:00:00");
        assertEquals(420, new WaveFormImpl().queryWaveInfoDatas("PLD_OSCILLOMETER_0201", wave).size());
        assertEquals(scope, ((com.norribex.androidclient.Meterboxsql.DBHelperLogInfo) tab.listItem.get(1).get("getLogdata")).getGroupNum());
    }

    interface Condition {
        boolean holds();
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    static void waitFor(Condition condition) {
        // The deadline is fixed once. The condition is checked before each settle, so one that
        // already holds returns at once, and the assertion fails with "timed out" after 20 s.
        for (long end = System.currentTimeMillis() + 20000; !condition.holds(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            settle();
        }
    }
}
