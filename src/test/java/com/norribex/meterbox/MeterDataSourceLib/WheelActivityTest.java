package com.norribex.meterbox.MeterDataSourceLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cem.meterbox.MeterboxGraph;

import com.norribex.cloudstub.CloudServer;
import com.norribex.metercurverlib.CurveTestBase;
import com.norribex.metercurverlib.MeterCurverLibActivity;
import com.norribex.networklib.Impl.MultiMeterImpl;
import com.norribex.networklib.entity.MultiMeterData;
import com.norribex.networklib.entity.MultiMeterDataLog;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WheelActivityTest {

    CloudServer server;

    @Before
    public void startServer() throws Exception {
        server = new CloudServer(0);
        System.setProperty("meterbox.server", server.getAddress());
    }

    @After
    public void stop() {
        // sessionUser is reached through the class, so it outlives the test. Without this reset, a
        // login would carry into asksForDatesAndForALogin, whose first assertion needs nobody
        // logged in.
        UserManagerFlag.sessionUser.setUserName(null);
        server.stop();
    }

    static void login() {
        // A login is both the session user and the CURRENTNAME preference. commit writes
        // synchronously, so the tab sees the name at once.
        UserManagerFlag.sessionUser.setUserName("ann");
        RuntimeEnvironment.getApplication().getSharedPreferences("Meterbox_default", 0).edit()
                .putString("CURRENTNAME", "ann").commit();
    }

    /** Stores n cloud logs of 4 readings each, one a day from 2026-12-01. */
    static void seed(int n) {
        // Day numbers start at 1 and are padded to two digits, so n must stay within the days of
        // one month. For example, day 7 gives setting "Bench7", start "-07 10:00:00" and end "-07
        // 10:00:03".
        for (int day = 1; day <= n; day++) {
            String date = String.format("2026-12-%02d", day);
            MultiMeterDataLog log = new MultiMeterDataLog();
            log.setUserName("ann");
            log.setSettingName("Bench" + day);
            log.setMeterType("DT-9969,Multimeter");
            log.setMeterID("DT-9969|00:11:22:33:44:55");
            log.setAlarmData("5.0");
            log.setDataLength(4);
            log.setStartTime(date + " 10:00:00");
            log.setEndTime(date + " 10:00:03");
            List<MultiMeterData> readings = new ArrayList<MultiMeterData>();
            // Four readings per log. Reading i gets value "i.5" and second i, so the last one is
            // "3.5", which is the value checked at the end of the curve.
            for (int i = 0; i < 4; i++) {
                MultiMeterData data = new MultiMeterData();
                data.setUserName("ann");
                data.setFun("VDC");
                data.setUnit("V");
                data.setDataValue(i + ".5");
                data.setTime(date + " 10:00:0" + i);
                readings.add(data);
            }
            // Each log and its four readings go up in one call, using the table string as given.
            new MultiMeterImpl().multiUploadDatas("PLD_MultiMETER_0231", readings, log);
        }
    }

    WheelActivity tab = Robolectric.buildActivity(WheelActivity.class).setup().get();

    void pickDate(int viewId, int year, int month, int day) throws InterruptedException {
        pickDate(tab, viewId, year, month, day);
    }

    /**
     * Static and public so that WholeDayTest can drive the download tab found inside the main
     * window.
     */
    public static void pickDate(WheelActivity tab, int viewId, int year, int month, int day) throws InterruptedException {
        // Without this wait, the second of two back-to-back picks (start, then end) would be
        // ignored.
        Thread.sleep(1100); // the date fields take one tap a second
        tab.findViewById(viewId).performClick();
        // The wheels are zero-based offsets: year minus 2000, month minus 1, day minus 1. For
        // example, the 31st of month 12 of 2026 gives items 26, 11 and 30.
        tab.yearWheelView.setCurrentItem(year - 2000);
        tab.mouthWheelView.setCurrentItem(month - 1);
        tab.dayWheelView.setCurrentItem(day - 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the confirmed date reach the start or end text view before the caller reads it.
        CurveTestBase.settle();
    }

    @Test
    public void listsTheCloudLogsOfARangeAndDownloadsOne() throws Exception {
        login();
        // 21 logs, one per day from the 1st to the 21st, so a range over the whole month should
        // list all of them.
        seed(21);
        tab.findViewById(R.id.popupwindow).performClick();
        localDataSourceTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("DT-9969,Multimeter", types.getListView().getAdapter().getItem(0).toString());
        // Checks row 0 and closes with the negative button. The chosen type then shows as the hint
        // of the type field.
        types.getListView().performItemClick(null, 0, 0);
        types.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        CurveTestBase.settle();
        assertEquals("DT-9969,Multimeter", ((EditText) tab.findViewById(R.id.selectmetertype)).getHint().toString());

        pickDate(R.id.StartTimeRelativeLayout, 2026, 12, 1);
        pickDate(R.id.EndTimeRelativeLayout, 2026, 12, 31);
        // The start day is widened to 00:00:00 and the end day to 23:59:59, so whole days are
        // covered.
        assertEquals("12/01/2026 00:00:00", ((TextView) tab.findViewById(R.id.downeditStartTime)).getText().toString());
        assertEquals("12/31/2026 23:59:59", ((TextView) tab.findViewById(R.id.downeditEndTime)).getText().toString());
        tab.findViewById(R.id.btnOK).performClick();
        // listItem is static on DownloadWebData and fills as the cloud answers, so poll until all
        // 21 rows are in.
        localDataSourceTest.waitFor(() -> DownloadWebData.listItem.size() == 21);

        Intent found = shadowOf(tab).getNextStartedActivity();
        // The count of logs found travels to the list screen in the "getmaxgraph" extra.
        assertEquals(21, found.getIntExtra("getmaxgraph", 0));
        DownloadWebData list = Robolectric.buildActivity(DownloadWebData.class, found).setup().get();
        assertEquals("Bench1", DownloadWebData.listItem.get(0).get("ItemTitle"));
        ListView rows = list.findViewById(R.id.loadview);
        // Tapping row 0, the first day's log, starts the curve screen. Building it from that
        // intent loads its four points into the static MeterboxGraph series.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Robolectric.buildActivity(MeterCurverLibActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        localDataSourceTest.waitFor(() -> MeterboxGraph.mSeries.getItemCount() == 4);
        assertEquals("3.5", MeterboxGraph.mSeries.getStrDatavalue(3));

        // the cloud copy of a listed log is deleted from edit mode
        list.onOptionsItemSelected(new RoboMenuItem(R.id.item1));
        // Menu item1 switches the list to edit mode. Row 1, the second day's log, then gets a
        // button that deletes its cloud copy.
        View row = rows.getAdapter().getView(1, null, rows);
        ((Holder) row.getTag()).uploadFlagImage.performClick();
        MultiMeterDataLog second = new MultiMeterDataLog();
        second.setUserName("ann");
        second.setStartTime("2026-12-02 00:00:00");
        second.setEndTime("2026-12-02 23:59:59");
        localDataSourceTest.waitFor(() -> new MultiMeterImpl().queryMultiMeterLogSize("PLD_MultiMETER_0202", second) == 0);
        // The deleted row also leaves the list, so 21 becomes 20.
        assertEquals(20, DownloadWebData.listItem.size());
    }

    @Test
    public void asksForDatesAndForALogin() throws Exception {
        // The login check comes before the date check. Without a login the toast asks for one, and
        // once logged in, the missing dates are reported.
        tab.findViewById(R.id.btnOK).performClick();
        assertEquals("Please log in", ShadowToast.getTextOfLatestToast());
        login();
        tab.findViewById(R.id.btnOK).performClick();
        assertEquals("Please choose the start and end dates", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsEachCheckedTypeWholeAndAsksAgainAfterBack() throws Exception {
        login();
        pickDate(R.id.StartTimeRelativeLayout, 2026, 12, 1);
        pickDate(R.id.EndTimeRelativeLayout, 2026, 12, 31);
        // Two entries joined by '|', each a meter type followed by ':' and a setting name. The
        // assertion below expects the two types, in order, joined by '|'.
        tab.metertpye = "DT-9969,Multimeter:Bench|T-9969,Multimeter:Lab";
        tab.showmetertype();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        types.getListView().performItemClick(null, 0, 0);
        types.getListView().performItemClick(null, 1, 1);
        types.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        CurveTestBase.settle();
        tab.findViewById(R.id.btnOK).performClick();
        assertEquals("DT-9969,Multimeter|T-9969,Multimeter", tab.metertype);

        // reopened and left with Back: nothing is checked, so nothing is sent
        tab.showmetertype();
        // Cancelling is what Back does. The picker then keeps nothing checked, so OK reports the
        // missing type.
        ShadowDialog.getLatestDialog().cancel();
        CurveTestBase.settle();
        tab.findViewById(R.id.btnOK).performClick();
        assertEquals(tab.getString(R.string.Errmetertype), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dayWheelFollowsTheMonthAndWraps() {
        tab.findViewById(R.id.EndTimeRelativeLayout).performClick();
        // 2025 is not a leap year, so February has 28 days.
        tab.yearWheelView.setCurrentItem(2025 - 2000);
        tab.dayWheelView.setCurrentItem(30);
        // Day index 30 (the 31st) with the month moved to index 1: the day wheel shrinks to 28
        // items and its current item is pulled back to the last one, index 27.
        tab.mouthWheelView.setCurrentItem(1);
        assertEquals(28, tab.dayWheelView.getAdapter().getItemsCount());
        assertEquals(27, tab.dayWheelView.getCurrentItem());
        // One past the last day wraps the day wheel to 0.
        tab.dayWheelView.setCurrentItem(28);
        assertEquals(0, tab.dayWheelView.getCurrentItem());
        // Month index 12 is one past December, so the month wheel wraps to 0.
        tab.mouthWheelView.setCurrentItem(12);
        assertEquals(0, tab.mouthWheelView.getCurrentItem());
    }
}
