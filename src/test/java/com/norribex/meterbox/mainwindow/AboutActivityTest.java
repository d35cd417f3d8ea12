/*
 * Checks that the About screen shows the version type followed by the version name, "Free Version
 * 1.0".
 */
package com.norribex.meterbox.mainwindow;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsVersionTypeAndVersionName() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = about.findViewById(R.id.tvAppVersion);
        // A fresh install reads as the free version type.
        assertEquals("Free Version 1.0", version.getText().toString());
    }
}
