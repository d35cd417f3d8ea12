/*
 * Runs the app's main screen: five tabs, each hosting another activity, plus a date pattern saved
 * to the default preferences based on the system date format. onCreate clears CURRENTNAME, maps
 * the system date format to one of three patterns, and starts NetworkService in cloud mode. It
 * then adds the tabs in a fixed order, so each tab's tag "0" to "4" equals its widget position and
 * its row in iconid; onTabChanged relies on that match. Pressing Back writes the in-memory user
 * list to preferences, updates a meter data flag through the database helper, and offers an exit
 * dialog that stops the service, resets session state and ends the process.
 */
package com.norribex.meterbox.mainwindow;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.meterbox.MeterDataSourceLib.WheelActivity;
import com.norribex.meterbox.MeterDataSourceLib.localDataSource;
import com.norribex.meterbox.entity.MeterBoxEntity;
import com.norribex.meterbox.entity.SystemSettingKey;
import com.norribex.meterbox.services.NetworkService;
import com.norribex.metermeasurelib.SearchDevice;
import com.norribex.usermanagerlib.entity.UserManagerFlag;
import com.norribex.usermanagerlib.util.SharedPreferencesUtil;

public class MainActivity extends TabActivity implements TabHost.OnTabChangeListener {
	private TabHost tabHost;
	/**
	 * defaultSPU holds app-wide keys such as CURRENTNAME, DATAMODE, RUNMODE and the user-list
	 * size; userlistSPU holds the per-index user name and password entries written on Back.
	 */
	SharedPreferencesUtil defaultSPU = null, userlistSPU = null;
	public static SharedPreferences.Editor edit;
	/**
	 * Cache of tab icon views, filled by onTabChanged; an entry stays null until its tab has been
	 * selected once, so only tabs already seen get reset to their normal icon.
	 */
	ImageView[] mainImageView = new ImageView[5];
	/**
	 * Row i holds the icons of the tab at position i: column 0 is the normal drawable and column 1
	 * the highlighted one, so the rows must follow the tab creation order.
	 */
	int[][] iconid = { { R.drawable.meter, R.drawable.meterhi },
			{ R.drawable.open, R.drawable.openhi },
			{ R.drawable.cloud, R.drawable.cloudhi },
			{ R.drawable.setting, R.drawable.settinghi },
			{ R.drawable.more, R.drawable.morehi } };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);
		defaultSPU = new SharedPreferencesUtil(this,
				MeterBoxEntity.XML_DEFAULTFILE);
		userlistSPU = new SharedPreferencesUtil(this,
				MeterBoxEntity.XML_USERLIST);
		defaultSPU.put("CURRENTNAME", "");

		ContentResolver cv = this.getContentResolver();
		try {
			String strTimeFormat;
			// A missing system date format is treated as an empty string so the equals calls below
			// cannot throw; an empty string then falls through to the yyyy-MM-dd branch.
			if (Settings.System.getString(cv, Settings.System.DATE_FORMAT) == null) {
				strTimeFormat = "";
			} else {
				strTimeFormat = Settings.System.getString(cv,
						Settings.System.DATE_FORMAT);
			}
			// Example: a system format of "EE, d MMM yyyy" skips this branch, matches the next one
			// and stores "dd/MM/yyyy"; any unlisted format, such as "yyyy.MM.dd", stores
			// "yyyy-MM-dd".
			if (strTimeFormat.equals("MM/d/yyyy")
					|| strTimeFormat
							.equalsIgnoreCase("EE, MMM d, yyyy")) {
				defaultSPU.put(MeterBoxEntity.DATAMODE,
						"MM/dd/yyyy");
			} else if (strTimeFormat.equalsIgnoreCase("d/MM/yyyy")
					|| strTimeFormat
							.equalsIgnoreCase("EE, d MMM yyyy")) {
				defaultSPU.put(MeterBoxEntity.DATAMODE,
						"dd/MM/yyyy");
			} else {
				defaultSPU.put(MeterBoxEntity.DATAMODE,
						"yyyy-MM-dd");
			}
		} catch (Exception snfe) {
			snfe.printStackTrace();
		}
		// NetworkService is started only in cloud mode; the exit dialog stops it again.
		if (defaultSPU.get("RUNMODE").equals("CLOUDMODE")) {
			Intent service = new Intent();
			service.setClass(MainActivity.this, NetworkService.class);
			startService(service);
		}
		// The listener is registered before any tab exists, so the tabs added below can trigger
		// onTabChanged.
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setOnTabChangedListener(this);
		createReadingTab();
		createOpenTab();
		createDownloadTab();
		createSettingTab();
		createMoreTab();
		tabHost.setCurrentTab(0);
	}

	/**
	 * Builds the Measure tab, which hosts SearchDevice, with tag "0"; onTabChanged parses each tag
	 * as the tab's position, so a new tab needs a numeric tag equal to its index.
	 */
	public void createReadingTab() {
		tabHost = getTabHost();
		TabHost.TabSpec tspec = tabHost.newTabSpec("0");
		// 通过Layout创建图片和文字视图
		View customView = getLayoutInflater().inflate(R.layout.tab_indicator,
				null);
		ImageView tabIcon = (ImageView) customView.findViewById(R.id.tabicon);
		tabIcon.setImageResource(R.drawable.meter);
		TextView textview = (TextView) customView.findViewById(R.id.tabtext);
		textview.setText(getResources().getString(R.string.Measure));

		Intent intent = new Intent(this, SearchDevice.class);
		tspec.setIndicator(customView).setContent(intent);
		tabHost.addTab(tspec);
	}

	/**
	 * Tab "1", which hosts localDataSource and shows the open icon that matches iconid row 1.
	 */
	private void createOpenTab() {
		tabHost = getTabHost();
		TabHost.TabSpec tspec = tabHost.newTabSpec("1");
		View customView = getLayoutInflater().inflate(R.layout.tab_indicator,
				null);
		ImageView tabIcon = (ImageView) customView.findViewById(R.id.tabicon);
		tabIcon.setImageResource(R.drawable.open);
		TextView textview = (TextView) customView.findViewById(R.id.tabtext);
		textview.setText(getResources().getString(R.string.Open));
		tspec.setIndicator(customView);
		Intent intent = new Intent(this, localDataSource.class);
		tspec.setContent(intent);
		tabHost.addTab(tspec);
	}

	/**
	 * Tab "2", which hosts WheelActivity and shows the cloud icon that matches iconid row 2.
	 */
	private void createDownloadTab() {
		tabHost = getTabHost();
		TabHost.TabSpec tspec = tabHost.newTabSpec("2");
		View customView = getLayoutInflater().inflate(R.layout.tab_indicator,
				null);
		ImageView tabIcon = (ImageView) customView.findViewById(R.id.tabicon);
		tabIcon.setImageResource(R.drawable.cloud);
		TextView textview = (TextView) customView.findViewById(R.id.tabtext);
		textview.setText(getResources().getString(R.string.Download));
		tspec.setIndicator(customView);
		Intent intent = new Intent(this, WheelActivity.class);
		tspec.setContent(intent);
		tabHost.addTab(tspec);
	}

	/**
	 * Tab "3", which hosts SystemSettingActivity and shows the setting icon that matches iconid
	 * row 3.
	 */
	private void createSettingTab() {
		tabHost = getTabHost();
		TabHost.TabSpec tspec = tabHost.newTabSpec("3");
		View customView = getLayoutInflater().inflate(R.layout.tab_indicator,
				null);
		ImageView tabIcon = (ImageView) customView.findViewById(R.id.tabicon);
		tabIcon.setImageResource(R.drawable.setting);
		TextView textview = (TextView) customView.findViewById(R.id.tabtext);
		textview.setText(getResources().getString(R.string.Setup));
		tspec.setIndicator(customView);
		Intent intent = new Intent(this, SystemSettingActivity.class);
		tspec.setContent(intent);
		tabHost.addTab(tspec);
	}

	/**
	 * Tab "4", which hosts MoreActivity and shows the more icon that matches iconid row 4.
	 */
	private void createMoreTab() {
		tabHost = getTabHost();
		TabHost.TabSpec tspec = tabHost.newTabSpec("4");
		View customView = getLayoutInflater().inflate(R.layout.tab_indicator,
				null);
		ImageView tabIcon = (ImageView) customView.findViewById(R.id.tabicon);
		tabIcon.setImageResource(R.drawable.more);
		TextView textview = (TextView) customView.findViewById(R.id.tabtext);
		textview.setText(getResources().getString(R.string.More));
		tspec.setIndicator(customView);
		Intent intent = new Intent(this, MoreActivity.class);
		tspec.setContent(intent);
		tabHost.addTab(tspec);
	}

	/**
	 * Parses the tag as a position, resets every cached icon to its normal drawable, then fetches
	 * the selected tab's icon view from the widget child at that position and sets the highlighted
	 * drawable. Example: moving from tab 1 to tab 3 resets entry 1 to open and sets entry 3 to
	 * settinghi. A tag that is not numeric makes Integer.valueOf throw.
	 */
	public void onTabChanged(String tabId) {
		int tabID = Integer.valueOf(tabId);
		for (int i = 0; i < 5; i++) {
			if (mainImageView[i] != null) {
				mainImageView[i].setImageDrawable(getResources().getDrawable(
						iconid[i][0]));
			}
			if (i == tabID) {
				mainImageView[i] = (ImageView) tabHost.getTabWidget()
						.getChildAt(i).findViewById(R.id.tabicon);
				if (mainImageView[i] != null) {
					mainImageView[i].setImageDrawable(getResources()
							.getDrawable(iconid[i][1]));
				}
			}
		}
	}

	/**
	 * Acts only on the Back key-down event, not on key-up. Each user is written under the key name
	 * plus its index, so user 0's name goes under XMLSTR_USERNAME + "0", and the count goes under
	 * XMLSTR_LISTUSERSIZE. The event still goes on to super afterwards.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			defaultSPU.put(MeterBoxEntity.XMLSTR_LISTUSERSIZE,
					MeterBoxEntity.listUserMap.size() + "");
			for (int i = 0; i < MeterBoxEntity.listUserMap.size(); i++) {
				userlistSPU
						.put(MeterBoxEntity.XMLSTR_USERNAME
								+ i,
								MeterBoxEntity.listUserMap.get(i)
										.get(MeterBoxEntity.XMLSTR_USERNAME)
										.toString());
				userlistSPU
						.put(MeterBoxEntity.XMLSTR_USERPWD
								+ i,
								MeterBoxEntity.listUserMap.get(i)
										.get(MeterBoxEntity.XMLSTR_USERPWD)
										.toString());
			}
			// Runs on every Back press, before the user confirms or cancels in the dialog.
			MeterboxDBHelper meterdb = new MeterboxDBHelper(this);
			meterdb.updateMeterDataFlag(MeterBoxEntity.NOTUPLOAD,
					MeterBoxEntity.SELECTNUM);
			dialogShow();
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Builds the exit confirmation dialog: Sure tears down the session and ends the process, and
	 * Cancel only dismisses the dialog.
	 */
	public void dialogShow() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
		dialog.setMessage(R.string.UserExit);
		dialog.setTitle(getResources().getString(R.string.strinfo));
		dialog.setPositiveButton(getResources().getString(R.string.Sure),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						int version = Build.VERSION.SDK_INT;
						// The cloud notification is cancelled only when a session user name is set
						// and not empty.
						if (UserManagerFlag.sessionUser.getUserName() != null
								&& !UserManagerFlag.sessionUser.getUserName()
										.equals("")) {
							UserManagerFlag.cloudnotifimanager
									.cancel(UserManagerFlag.cloudnotification_id);
						}
						
						Intent it=new Intent(MainActivity.this,
								NetworkService.class);
						stopService(it);
						// Clears the session name and CURRENTNAME and resets VERSIONTYPE to "Free"
						// before the process ends.
						UserManagerFlag.sessionUser.setUserName("");
						defaultSPU.put("CURRENTNAME", "");
						defaultSPU.put(SystemSettingKey.VERSIONTYPE,
								"Free");

						ActivityManager activityMgr = (ActivityManager) MainActivity.this
								.getSystemService(ACTIVITY_SERVICE);
						activityMgr.restartPackage(getPackageName());

						// At SDK level 7 or lower restartPackage is called a second time; on newer
						// levels the app kills its own process and calls System.exit.
						if (version <= 7) {
							activityMgr.restartPackage(getPackageName());
						} else {
							android.os.Process.killProcess(
									android.os.Process.myPid());
							System.exit(0);
						}

					}
				});
		dialog.setNegativeButton(getResources().getString(R.string.Cancel),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		dialog.create().show();
	}
}
