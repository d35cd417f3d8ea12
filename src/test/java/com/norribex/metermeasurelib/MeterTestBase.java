package com.norribex.metermeasurelib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.norribex.meterbox.mainwindow.R;
import com.norribex.metercurverlib.CurveTestBase;
import com.norribex.meterstub.MeterStandIn;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/** Finds a meter stand-in over the shadow Bluetooth from SearchDevice and opens its screen. */
public abstract class MeterTestBase {

    protected SearchDevice search;
    protected MeterStandIn meter;
    /**
     * This is the screen built by openMeter, kept so stopMeter can leave it; it is null when a
     * test opened none.
     */
    private Activity opened;

    /** Leaves the meter screen with Back, which ends its reader and closes the socket. */
    @After
    public void stopMeter() {
        if (opened != null) {
            opened.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        if (meter != null) {
            meter.stop();
        }
    }

    /** The Measure tab as a user who has granted the location permission opens it. */
    protected static SearchDevice openSearch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(SearchDevice.class).setup().get();
    }

    /**
     * Broadcasts a found device with the given name and address, then runs settle before
     * returning.
     */
    protected static void announce(String name, String mac) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        CurveTestBase.settle();
    }

    /**
     * Polls condition, running settle between checks, and fails with "timed out" after 40 s.
     */
    protected static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 40000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            CurveTestBase.settle();
        }
    }

    /** Taps list row 0 and waits for the meter screen that SearchDevice opens. */
    protected Intent connectFirstRow() {
        ListView list = search.findViewById(R.id.lvDevices);
        // The row click is what makes SearchDevice start the meter screen. The started intent is
        // kept in an array slot because the lambda can only write through an effectively final
        // reference.
        list.performItemClick(null, 0, 0);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(search).getNextStartedActivity()) != null);
        return next[0];
    }

    protected <T extends Activity> T openMeter(String name, Class<T> screen) {
        search = openSearch();
        announce(name, "00:11:22:33:44:55");
        Intent intent = connectFirstRow();
        try {
            meter = screen == DT9969meter.class
                    ? MeterStandIn.dt9969(shadowOf(SearchDevice.btSocket).getInputStreamFeeder(), SearchDevice.btSocket.getInputStream())
                    : MeterStandIn.dt99s(shadowOf(SearchDevice.btSocket).getInputStreamFeeder(),
                            shadowOf(SearchDevice.btSocket).getOutputStreamSink(), SearchDevice.btSocket.getInputStream());
        } catch (java.io.IOException e) {
            // An IOException from the socket streams fails the test as an unchecked exception.
            throw new IllegalStateException(e);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        opened = activity;
        return activity;
    }

    /** The next activity that a screen starts, caught as soon as it starts, as a device would run it. */
    protected static Intent nextStarted(Activity screen) throws InterruptedException {
        // Idles the main looper directly and sleeps 10 ms between checks, failing after 40 s.
        for (long end = System.currentTimeMillis() + 40000; ; Thread.sleep(10)) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            assertTrue("nothing started", System.currentTimeMillis() < end);
        }
    }

    protected static String text(Activity screen, int id) {
        // The text is trimmed, so expected values ignore padding around them.
        return ((TextView) screen.findViewById(id)).getText().toString().trim();
    }

    protected static void waitText(Activity screen, int id, String expected) {
        // Fails after 40 s with a message giving both the text on screen and the text wanted.
        for (long end = System.currentTimeMillis() + 40000; !expected.equals(text(screen, id)); ) {
            assertTrue("still [" + text(screen, id) + "], not [" + expected + "]", System.currentTimeMillis() < end);
            CurveTestBase.settle();
        }
    }
}
