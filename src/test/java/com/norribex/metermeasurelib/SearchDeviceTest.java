/*
 * Drives the device search screen under Robolectric: devices are announced by name and address,
 * the list is checked to keep only meters, and connecting the first row is checked to start the
 * screen class for that meter model. The last test checks that tearing the screen down leaves no
 * receiver for Bluetooth discoveries.
 */
package com.norribex.metermeasurelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.ListView;

import com.norribex.meterbox.mainwindow.R;
import com.norribex.metercurverlib.CurveTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchDeviceTest extends MeterTestBase {

    @Test
    public void listsOnlyMetersAndOpensTheirScreens() {
        search = openSearch();
        announce("Headset", "00:11:22:33:44:99");
        announce("DT-9969", "00:11:22:33:44:66");
        announce("Phone", "00:11:22:33:44:77");
        ListView list = search.findViewById(R.id.lvDevices);
        // Three devices were announced but the adapter holds one row, so the headset and the phone
        // were filtered out before reaching the list.
        assertEquals(1, list.getAdapter().getCount());
        // The row's ItemMeterID joins device name and address with a pipe, the same form used as
        // the meter ID in the upload tests.
        assertEquals("DT-9969|00:11:22:33:44:66", search.lstDevices.get(0).get("ItemMeterID"));

        Intent opened = connectFirstRow();
        // The started intent names the screen class for this model, here DT9969meter.
        assertEquals(DT9969meter.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void dt99sOpensItsScreen() {
        search = openSearch();
        announce("DT-99S", "00:11:22:33:44:55");
        announce("Speaker", "00:11:22:33:44:88");
        // The speaker is filtered out, so the first row is the DT-99S and its intent must name
        // DT99Smeter.
        assertEquals(DT99Smeter.class.getName(), connectFirstRow().getComponent().getClassName());
    }

    @Test
    public void aClosedSearchListensNoMore() {
        // Coarse location permission is granted before setup, so the screen starts with it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<SearchDevice> screen = Robolectric.buildActivity(SearchDevice.class).setup();
        CurveTestBase.settle(); // its search tasks are under way
        // Pause, stop and destroy run in lifecycle order; after that no receiver may remain for
        // ACTION_FOUND, so a late discovery cannot reach a destroyed screen.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(BluetoothDevice.ACTION_FOUND)).isEmpty());
    }
}
