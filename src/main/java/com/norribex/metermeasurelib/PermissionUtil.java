package com.norribex.metermeasurelib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * The runtime permission steps of the device search: ask, explain, and send the user to the
 * settings when the permission or the location service is off.
 */
public class PermissionUtil {

	public static boolean selfPermissionGranted(Context context, String permission) {
		// Context.checkSelfPermission and Activity.requestPermissions need API 23.
		return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	public static void requestActivityPermission(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}

	/**
	 * Returns false both before the first request and after a denial with "don't ask again".
	 */
	public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
		return activity.shouldShowRequestPermissionRationale(permission);
	}

	/** Whether a location provider is on; if none is, offers the location settings. */
	public static boolean isGpsProvider(final Activity activity) {
		LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		// Either the GPS or the network provider being on counts as on.
		boolean on = location.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| location.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (!on) {
			// The settings screen opens and false is returned at once, so the caller has to check
			// again when the user comes back.
			activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
		}
		return on;
	}

	/** Explains why the permission is needed; OK opens the app's settings. */
	public static void shouldShowRequestAlert(final Activity activity, int message, int ok, int cancel) {
		// Cancel only closes the dialog.
		new AlertDialog.Builder(activity).setMessage(message)
				.setPositiveButton(ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
								Uri.fromParts("package", activity.getPackageName(), null)));
					}
				}).setNegativeButton(cancel, null).show();
	}
}
