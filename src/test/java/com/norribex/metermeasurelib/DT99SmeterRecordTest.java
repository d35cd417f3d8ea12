package com.norribex.metermeasurelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.text.format.DateFormat;
import android.widget.Button;

import cem.meterbox.MeterboxGraph;

import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.meterbox.MeterDataSourceLib.localDataSource;
import com.norribex.meterbox.mainwindow.R;
import com.norribex.metercurverlib.MeterCurverLibActivity;
import com.norribex.metersettinglib.activity.MeterSettinglibActivity;
import com.norribex.meterstub.MeterStandIn;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DT99SmeterRecordTest extends MeterTestBase {

    final MeterboxDBHelper db = new MeterboxDBHelper(RuntimeEnvironment.getApplication());
    /**
     * This is the preferences file that the meter screen takes its options from; tests change it
     * before opening, or before delivering a settings result.
     */
    final SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("MeterSeting", 0);
    DT99Smeter screen;

    /** Logged in as "ann", as a login leaves the preferences. */
    @Before
    public void login() {
        // CURRENTNAME gives recorded log groups the user name ann, and the 1s rate keeps timed
        // recordings short.
        RuntimeEnvironment.getApplication().getSharedPreferences("Meterbox_default", 0).edit()
                .putString("CURRENTNAME", "ann").commit();
        settings.edit().putString("keySampleRate", "1s").commit();
    }

    @After
    public void logout() {
        // Tests that set the session user would otherwise leave it set for the next test.
        UserManagerFlag.sessionUser.setUserName(null);
    }

    /**
     * Opens the screen and waits until the 12.3425 reading shows as 12.34, so every test starts
     * with live data on screen.
     */
    DT99Smeter open() {
        screen = openMeter("DT-99S", DT99Smeter.class);
        meter.reading.value = 12.3425f;
        waitText(screen, R.id.dt99sdatavalue, "12.34");
        return screen;
    }

    /**
     * Waits a fixed time while still letting the screen's pending work run, through waitFor.
     */
    void pause(long millis) {
        long until = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    String record() {
        return ((Button) screen.findViewById(R.id.btn_record)).getText().toString();
    }

    @Test
    public void timedRecordingStoresAGroupThatTheOpenTabLists() {
        open();
        screen.findViewById(R.id.btn_record).performClick();
        assertEquals("Stop", record());
        // The count label may be empty before the first sample. Prefixing "0" parses "" as 0 and
        // "3" as 3.
        waitFor(() -> Integer.parseInt("0" + text(screen, R.id.reccountdata)) >= 3);
        screen.findViewById(R.id.btn_record).performClick();
        // After Stop, half a second is allowed for the group to be written before it is read back.
        pause(500);

        int group = db.getMaxLogGroup();
        assertEquals("ann", db.selectLogDataByGroup(group).getUserName());
        Cursor readings = db.selectInformationData(group);
        assertTrue(readings.getCount() >= 3);
        readings.moveToFirst();
        // The 12.3425 reading is stored with four decimals, as 12.3400.
        assertEquals("12.3400", readings.getString(readings.getColumnIndex("DataValue")));
        // The session user is set to ann before the open-data screen is built, and that screen's
        // last list row must name the group just recorded.
        UserManagerFlag.sessionUser.setUserName("ann");
        localDataSource open = Robolectric.buildActivity(localDataSource.class).setup().get();
        android.widget.ListAdapter rows = ((android.widget.ListView) open.findViewById(R.id.loadview)).getAdapter();
        assertEquals(String.valueOf(group), ((java.util.Map<?, ?>) rows.getItem(rows.getCount() - 1)).get("ItemGroup"));
    }

    @Test
    public void tapModeRecordsOneReadingAPressAndTheStartTimeStartsARecording() {
        settings.edit().putBoolean("keyChbTap", true).commit();
        open();
        // With keyChbTap set, three presses 1.2 s apart must give exactly three rows in one group,
        // owned by ann.
        for (int press = 0; press < 3; press++) {
            screen.findViewById(R.id.btn_record).performClick();
            pause(1200);
        }
        int group = db.getMaxLogGroup();
        assertEquals(3, db.selectInformationData(group).getCount());
        assertEquals("ann", db.selectLogDataByGroup(group).getUserName());

        // Tap mode is turned off on screen, then the settings are changed as if the gear had been
        // used: tap off, and a start time 4 s ahead in kk:mm:ss.
        screen.findViewById(R.id.tapmode).performClick();
        screen.findViewById(R.id.metersetbtn).performClick();
        settings.edit().putBoolean("keyChbTap", false).putBoolean("keyChbStartTimeBtn", true)
                .putString("keyStartTime", DateFormat.format("kk:mm:ss", System.currentTimeMillis() + 4000).toString()).commit();
        // After the settings result is delivered, the button must still read Record, and it must
        // turn to Stop once the start time is reached.
        shadowOf((android.app.Activity) screen).receiveResult(new Intent(screen, MeterSettinglibActivity.class), 0, null);
        assertEquals("Record", record());
        waitFor(() -> "Stop".equals(record()));
    }

    @Test
    public void alarmSoundsAndTurnsTheScreenRedAndVoiceSpeaks() throws Exception {
        // Every data source gets 300 ms of media info so the shadow media player accepts the alarm
        // sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // An alarm value of 5 against the 12.34 reading must switch the meter screen's background
        // to screendr[8] and leave a MediaPlayer in the private alarmwav field, which is read by
        // reflection.
        settings.edit().putBoolean("keyChbAlarmSwitch", true).putString("keyAlarmValue", "5").commit();
        open();
        waitFor(() -> screen.findViewById(R.id.meterscreen).getBackground() == screen.screendr[8]);
        java.lang.reflect.Field alarm = DT99Smeter.class.getDeclaredField("alarmwav");
        alarm.setAccessible(true);
        assertTrue(alarm.get(screen) instanceof MediaPlayer);

        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Text-to-speech is reported ready by hand. The voice button must then speak the 12.34
        // reading as "12point3 4".
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        screen.findViewById(R.id.btn_voice).performClick();
        waitFor(() -> shadowOf(speech).getLastSpokenText() != null);
        assertEquals("12point3 4", shadowOf(speech).getLastSpokenText().trim());
    }

    @Test
    public void graphTabShowsTheLiveReadings() {
        open();
        screen.getTabHost().setCurrentTab(1);
        // Tab 1 is the graph. The shared MeterboxGraph series must gain at least three points, the
        // last stored as 12.3400.
        waitFor(() -> MeterboxGraph.mSeries.getItemCount() >= 3);
        assertEquals("12.3400", MeterboxGraph.mSeries.getStrDatavalue(MeterboxGraph.mSeries.getItemCount() - 1));
        assertTrue(screen.findViewById(R.id.widget_layout_graphcontent).isShown());
    }

    @Test
    public void scopeFrameOpensTheCurveViewerAndIsSavedAsAScopeGroup() throws Exception {
        open();
        // The trace is a 300-sample sine swinging 50 about 135, so from 85 to 185. The FFT has 120
        // bins cycling through 58 to 77.
        int[] trace = new int[300];
        for (int i = 0; i < 300; i++) {
            trace[i] = 135 + (int) Math.round(50 * Math.sin(i / 8.0));
        }
        int[] fft = new int[120];
        for (int i = 0; i < 120; i++) {
            fft[i] = 58 + i % 20;
        }
        new Thread(() -> {
            try {
                meter.sendScope(trace, fft);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).start();
        Intent[] viewer = {nextStarted(screen)};
        // The viewer is built from the very intent the meter screen started, and must load all 300
        // trace points.
        MeterCurverLibActivity curve = Robolectric.buildActivity(MeterCurverLibActivity.class, viewer[0]).setup().get();
        waitFor(() -> MeterboxGraph.mSeries.getItemCount() == 300);
        int before = db.getMaxLogGroup();
        // Back on the viewer raises a dialog. Its positive button must add exactly one log group
        // whose user is ann and whose meter type, up to any |, is DT-99S,OSC.
        curve.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> db.getMaxLogGroup() == before + 1);
        assertEquals("DT-99S,OSC", db.selectLogDataByGroup(before + 1).getMeterTpype().replaceAll("\\|.*", ""));
        assertEquals("ann", db.selectLogDataByGroup(before + 1).getUserName());
        // A cancelled result is delivered to the meter screen, as if the viewer had closed.
        shadowOf((android.app.Activity) screen).receiveResult(viewer[0], android.app.Activity.RESULT_CANCELED, null);
    }

    @Test
    public void memoryLogEndsInTheCurveViewerWithAllItsPoints() throws Exception {
        open();
        // Twenty-five values, 1.25, 2.25 up to 25.25, are sent as a memory log. The viewer must
        // show all 25, with the first as 1.25.
        float[] values = new float[25];
        for (int i = 0; i < values.length; i++) {
            values[i] = 1.25f + i;
        }
        Thread transfer = new Thread(() -> {
            try {
                meter.sendLog(2, new int[] {26, 12, 1, 10, 30, 0}, 1, values, 10);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        transfer.start();
        Intent[] viewer = {nextStarted(screen)};
        Robolectric.buildActivity(MeterCurverLibActivity.class, viewer[0]).setup();
        waitFor(() -> MeterboxGraph.mSeries.getItemCount() == 25);
        assertEquals("1.25", MeterboxGraph.mSeries.getStrDatavalue(0));
        // The transfer thread is joined, so it has finished before the test ends.
        transfer.join();
        shadowOf((android.app.Activity) screen).receiveResult(viewer[0], android.app.Activity.RESULT_CANCELED, null);
    }

    @Test
    public void gearOpensTheSettingsAndTheirResultApplies() {
        open();
        // The gear must start MeterSettinglibActivity for a result. Changing the rate to 10s and
        // delivering that result must show 10S once recording starts.
        screen.findViewById(R.id.metersetbtn).performClick();
        assertEquals(MeterSettinglibActivity.class.getName(),
                shadowOf((android.app.Activity) screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
        settings.edit().putString("keySampleRate", "10s").commit();
        shadowOf((android.app.Activity) screen).receiveResult(new Intent(screen, MeterSettinglibActivity.class), 0, null);
        screen.findViewById(R.id.btn_record).performClick();
        waitText(screen, R.id.sprateata, "10S");
    }
}
