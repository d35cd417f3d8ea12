package com.norribex.meterbox.MeterDataSourceLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import cem.meterbox.MeterboxGraph;

import com.norribex.host.Start;
import com.norribex.cloudstub.CloudServer;
import com.norribex.meterbox.mainwindow.MainActivity;
import com.norribex.meterbox.mainwindow.MainActivityTest;
import com.norribex.meterbox.mainwindow.R;
import com.norribex.usermanagerlib.entity.UserManagerFlag;
import com.norribex.metercurverlib.MeterCurverLibActivity;
import com.norribex.metercurverlib.curverdataExport;
import com.norribex.metermeasurelib.DT99Smeter;
import com.norribex.metermeasurelib.SearchDevice;
import com.norribex.meterstub.MeterStandIn;
import com.norribex.usermanagerlib.activity.AccountScreensTest;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** A new user's day, from the start command's Splash to a PDF of the downloaded curve. */
@RunWith(RobolectricTestRunner.class)
public class WholeDayTest {

    CloudServer server;
    MainActivity main;
    /**
     * Newest screen first (each add is at index 0), so teardown closes screens in the reverse of
     * the order they opened.
     */
    final List<ActivityController<?>> screens = new ArrayList<>();

    @Test
    public void registerMeasureUploadDownloadAndExport() throws Exception {
        server = new CloudServer(0);
        System.setProperty("meterbox.server", server.getAddress());
        // Without mounted external storage, the export at the end has nowhere to write the PDF.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Cloud mode and a one-second sample rate are stored before the launch so the app reads
        // them when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Meterbox_default", 0).edit()
                .putString("RUNMODE", "CLOUDMODE").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("MeterSeting", 0).edit()
                .putString("keySampleRate", "1s").commit();
        AccountScreensTest.register("ann", "secret1");
        main = Start.launch();
        MainActivityTest.logIn(MainActivityTest.setupTab(main), "ann", "secret1");

        main.getTabHost().setCurrentTab(0);
        // Tab "0" is the Bluetooth search screen, which lists what the discovery broadcast finds.
        SearchDevice search = (SearchDevice) main.getLocalActivityManager().getActivity("0");
        Start.announceMeter();
        ListView found = search.findViewById(com.norribex.metermeasurelib.R.id.lvDevices);
        // The announced meter is the only row, so row 0 connects to it and starts DT99Smeter.
        found.performItemClick(null, 0, 0);
        Intent meterScreen = started(search, DT99Smeter.class);
        MeterStandIn meter = MeterStandIn.dt99s(shadowOf(SearchDevice.btSocket).getInputStreamFeeder(),
                shadowOf(SearchDevice.btSocket).getOutputStreamSink(), SearchDevice.btSocket.getInputStream());
        // This value is what the curve's first point must show after the round trip through the
        // cloud.
        meter.reading.value = 1.5f;
        DT99Smeter screen = Robolectric.buildActivity(DT99Smeter.class, meterScreen).setup().get();
        AccountScreensTest.waitFor(() -> ((android.widget.TextView) screen.findViewById(R.id.dt99sdatavalue)).getText().length() > 0);
        screen.findViewById(R.id.btn_record).performClick();
        // A leading "0" makes an empty counter parse as 0. The wait ends once at least three
        // readings have been recorded.
        AccountScreensTest.waitFor(() -> Integer.parseInt("0" + ((android.widget.TextView) screen.findViewById(R.id.reccountdata)).getText().toString().trim()) >= 3);
        screen.findViewById(R.id.btn_record).performClick();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        meter.stop();

        main.getTabHost().setCurrentTab(1);
        localDataSource open = (localDataSource) main.getLocalActivityManager().getActivity("1");
        // The single recorded group is the one and only row of the local tab.
        assertEquals(1, open.listItem.size());
        ListView groups = open.findViewById(R.id.loadview);
        ((Holder) groups.getAdapter().getView(0, null, groups).getTag()).uploadFlagImage.performClick();
        // Upload progress is written into the row's "UpFlag" entry, and it reads "Upload...100%"
        // once done.
        AccountScreensTest.waitFor(() -> "Upload...100%".equals(open.listItem.get(0).get("UpFlag")));

        main.getTabHost().setCurrentTab(2);
        WheelActivity download = (WheelActivity) main.getLocalActivityManager().getActivity("2");
        download.findViewById(R.id.popupwindow).performClick();
        AccountScreensTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        types.getListView().performItemClick(null, 0, 0);
        types.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Calendar today = Calendar.getInstance();
        // The range runs from the 1st of the current month to today, the day the readings were
        // just taken.
        WheelActivityTest.pickDate(download, R.id.StartTimeRelativeLayout, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1);
        WheelActivityTest.pickDate(download, R.id.EndTimeRelativeLayout, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        download.findViewById(R.id.btnOK).performClick();
        // Exactly one cloud log matches the picked type and range.
        AccountScreensTest.waitFor(() -> DownloadWebData.listItem.size() == 1);
        ActivityController<DownloadWebData> listed = Robolectric.buildActivity(DownloadWebData.class,
                started(download, DownloadWebData.class)).setup();
        screens.add(0, listed);
        DownloadWebData list = listed.get();
        ListView logs = list.findViewById(R.id.loadview);
        logs.performItemClick(logs.getAdapter().getView(0, null, logs), 0, 0);
        ActivityController<MeterCurverLibActivity> curved = Robolectric.buildActivity(MeterCurverLibActivity.class,
                started(list, MeterCurverLibActivity.class)).setup();
        screens.add(0, curved);
        MeterCurverLibActivity curve = curved.get();
        // The curve screen fills the static series as its data arrives, so wait for at least one
        // point.
        AccountScreensTest.waitFor(() -> MeterboxGraph.mSeries.getItemCount() > 0);
        assertEquals("1.5", MeterboxGraph.mSeries.getStrDatavalue(0));

        curve.findViewById(R.id.curverExport).performClick();
        ActivityController<curverdataExport> exporting = Robolectric.buildActivity(curverdataExport.class,
                started(curve, curverdataExport.class)).setup();
        screens.add(0, exporting);
        curverdataExport export = exporting.get();
        ((CheckBox) export.findViewById(R.id.exporCheckBox3)).setChecked(true);
        export.findViewById(R.id.curverOK).performClick();
        // The progress bar is hidden when the export ends. The file is then searched for, because
        // its name is not known here.
        AccountScreensTest.waitFor(() -> export.findViewById(R.id.progressBarpdf).getVisibility() == View.GONE);
        // One-element array so the lambda can hand out the file it found.
        File[] pdf = new File[1];
        AccountScreensTest.waitFor(() -> (pdf[0] = find(Environment.getExternalStorageDirectory(), ".pdf")) != null);
        assertTrue(pdf[0].length() > 0);

    }

    /** Backs out of the screens left open and ends the app, as the end of the day does. */
    @After
    public void end() throws Exception {
        // Each leftover screen gets pause, stop and destroy in lifecycle order, newest first.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // main stays null if the test failed before the launch returned.
        if (main != null) {
            Start.end(main);
        }
        UserManagerFlag.sessionUser.setUserName(null);
        server.stop();
    }

    /** The next screen of this class that the app starts; the screens it started before are passed over. */
    static Intent started(android.app.Activity screen, Class<?> next) {
        // Each poll consumes one started intent, so intents for other classes are passed over and
        // lost, and the wait ends only on the first intent for the wanted class.
        Intent[] found = new Intent[1];
        AccountScreensTest.waitFor(() -> (found[0] = shadowOf(screen).getNextStartedActivity()) != null
                && next.getName().equals(found[0].getComponent().getClassName()));
        return found[0];
    }

    static File find(File dir, String suffix) {
        // listFiles gives null for an unreadable path or a non-directory, which counts as an empty
        // folder.
        File[] all = dir.listFiles();
        for (File f : all == null ? new File[0] : all) {
            // Depth first: a subfolder is searched as soon as it is met, and the first match in
            // listing order wins.
            File found = f.isDirectory() ? find(f, suffix) : f.getName().endsWith(suffix) ? f : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
