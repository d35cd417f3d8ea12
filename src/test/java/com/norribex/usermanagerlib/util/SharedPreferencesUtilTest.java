/*
 * Checks, on the JVM under Robolectric, that SharedPreferencesUtil gives back the value put under
 * each key, while the preferences file named Meterbox_default holds the username as given but
 * something other than the plain password.
 */
package com.norribex.usermanagerlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilTest {

    @Test
    public void passwordReadsBackButIsNotStoredInClear() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil prefs = new SharedPreferencesUtil(context, "Meterbox_default");
        prefs.put("PASSWORD", "secret1");
        prefs.put("USERNAME", "ann");

        assertEquals("secret1", prefs.get("PASSWORD"));
        assertEquals("ann", prefs.get("USERNAME"));
        // Reads the file through the platform API rather than through the util, so the assertion
        // sees the stored form; the file name here must stay equal to the one given to the
        // constructor.
        String stored = context.getSharedPreferences("Meterbox_default", Context.MODE_PRIVATE).getString("PASSWORD", "");
        assertNotEquals("secret1", stored);
        // The username is expected as given in the file, so only PASSWORD is stored in another
        // form.
        assertEquals("ann", context.getSharedPreferences("Meterbox_default", Context.MODE_PRIVATE).getString("USERNAME", ""));
    }
}
