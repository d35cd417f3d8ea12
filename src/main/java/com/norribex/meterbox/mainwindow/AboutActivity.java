/*
 * Shows one line made of the version type from SystemSetting, the localized Version label and the
 * package's version name.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.norribex.meterbox.entity.SystemSetting;

public class AboutActivity extends Activity{
	

	private static final String TAG = "AboutActivity";
	  String  strVersionType;
	 String   strVersion;
	 TextView tvAppVersion;

	 @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		tvAppVersion = (TextView) findViewById(R.id.tvAppVersion);
		
		strVersionType = SystemSetting.getVersionType();
		// A failed package lookup is only printed, and the label is still set with whatever
		// strVersion holds.
		try {
			strVersion = getVersionName();
		} catch (Exception e) {
			e.printStackTrace();
		}
		tvAppVersion.setText(strVersionType + getResources().getString(R.string.Version)
                + strVersion);

	}
	private String getVersionName() throws Exception{
		PackageManager packMan = getPackageManager();
		// Flags 0 requests the basic package info for this app's own package, which includes
		// versionName.
		PackageInfo packInfo = packMan.getPackageInfo(getPackageName(), 0);
		String retStr = packInfo.versionName;
		return retStr;
	}
}
