/*
 * Stand-in for the Android support library's FragmentActivity, which no registry serves: a plain
 * Activity. SearchDevice needs only the Activity API and onRequestPermissionsResult.
 */
package android.support.v4.app;

import android.app.Activity;

/**
 * No getSupportFragmentManager here, unlike the support library's FragmentActivity.
 */
public class FragmentActivity extends Activity {
}
