package com.norribex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.norribex.cloudstub.CloudServer;
import com.norribex.meterbox.mainwindow.MainActivity;
import com.norribex.meterbox.mainwindow.Splash;
import com.norribex.metermeasurelib.SearchDevice;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Starts the app on Robolectric as the launcher does: the splash screen, then the five tabs. The
 * cloud stand-in answers on a free port of this machine and a DT-99S is announced over Bluetooth.
 * The main window is drawn to target/start/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void run() throws Exception {
        // Port 0 lets the system pick a free port, so runs never clash over one. The address goes
        // into the property before anything starts.
        CloudServer server = new CloudServer(0);
        System.setProperty("meterbox.server", server.getAddress());
        MainActivity tabs = launch();
        announceMeter();
        File out = new File("target/start");
        out.mkdirs();
        draw(tabs, new File(out, "main.png"));
        System.out.println("started " + tabs.getLocalActivityManager().getCurrentActivity().getClass().getName()
                + "; main window drawn to target/start/main.png");
        // The search loops are stopped before the server, while the app is still fully up.
        end(tabs);
        server.stop();
    }

    /** Splash, as the launcher starts it, and after its wait the tab host that it opens. */
    public static MainActivity launch() throws InterruptedException {
        // Bluetooth discovery results are delivered only to apps that hold a location permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent main = null;
        // At most 50 polls of 100 ms plus a looper idle, about 5 s for the splash's wait. If it
        // never starts MainActivity, null is returned.
        for (int wait = 0; wait < 50 && main == null; wait++) {
            pause();
            main = shadowOf(splash).getNextStartedActivity();
        }
        // Built from the splash's own intent, so MainActivity gets what the splash put into it.
        return main == null ? null : Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** A DT-99S meter found by the Bluetooth discovery that the Measure tab runs. */
    public static void announceMeter() throws InterruptedException {
        BluetoothDevice meter = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(meter).setName("DT-99S");
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, meter));
        // Lets the receivers of the broadcast run on the main looper before returning.
        pause();
    }

    /**
     * Ends what the end of the app's process ends on a device: the Measure tab's search, whose
     * background loops would otherwise keep threads of the shared AsyncTask pool for the JVM's life.
     */
    public static void end(MainActivity tabs) throws ReflectiveOperationException {
        // Both names must match SearchDevice's fields. False lets each loop end at its next check.
        // Tab "0" is the Measure tab.
        for (String loop : new String[] {"flag_circlecheck", "flag_bluetask"}) {
            Field search = SearchDevice.class.getDeclaredField(loop);
            search.setAccessible(true);
            search.setBoolean(tabs.getLocalActivityManager().getActivity("0"), false);
        }
    }

    public static void pause() throws InterruptedException {
        // The sleep lets background threads post their results. The idle then runs everything
        // queued on the main looper.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void draw(Activity screen, File file) throws Exception {
        View window = screen.getWindow().getDecorView();
        // A detached decor view has no size, so it must be measured and laid out at 480 x 800
        // before it draws anything.
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream png = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
