/*
 * Lists the current user's recorded groups and rebuilds the list on every resume and on every edit
 * toggle. It keeps a handler that upload progress is posted to. load() reads each group's log
 * through MeterboxDBHelper and turns it into a row map keyed by KEYS. stateImage() picks that
 * row's button icon. The handler writes progress into both the rows and the shared MySimpleAdapter
 * lists. onCreate must run before load() and the handler, because it sets up the database helper,
 * the adapter and the date pattern.
 */
package com.norribex.meterbox.MeterDataSourceLib;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.usermanagerlib.entity.UserManagerFlag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Open tab: the groups recorded on the phone for the current user. A tap opens a group in the
 * curve viewer; the row button uploads it, and in edit mode deletes it.
 */
public class localDataSource extends Activity {

	/** what=2: upload progress (arg1 percent, arg2 group); what=3: redraw; what=4: group arg1 deleted. */
	public static Handler getdatalistviewhandler;

	/**
	 * KEYS and VIEWS pair index by index, so each row key fills the view at the same position; the
	 * two arrays must keep the same length and order. DownloadWebData also builds its adapter from
	 * them.
	 */
	static final String[] KEYS = { "ItemImage", "ItemTitle", "ItemGroup", "ItemText", "UpFlag", "loadimage" };
	static final int[] VIEWS = { R.id.OpenMeterTypeImage, R.id.OPenProjectName, R.id.OpenItemGroup,
			R.id.OpenGrouptimet, R.id.OpenUploadFlag, R.id.OpenuploadFlagImage };

	MeterboxDBHelper meterdb;
	final List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
	MySimpleAdapter adapter;
	boolean editing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meterdatasourcemain);
		// The date pattern is stored in a static field of meterdatasourcetool, so it must be set
		// before load() formats any time.
		meterdatasourcetool.formattime = getSharedPreferences("Meterbox_default", MODE_PRIVATE).getString("DATAMODE",
				"MM/dd/yyyy");
		meterdb = new MeterboxDBHelper(this);
		adapter = new MySimpleAdapter(this, meterdb, listItem, R.layout.opendatalist_items, KEYS, VIEWS);
		ListView list = (ListView) findViewById(R.id.loadview);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new chickEvent(listItem));
		// The handler is static and is replaced on each onCreate, so messages always reach the
		// most recently created instance.
		getdatalistviewhandler = new listHandler();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on resume picks up groups that were saved, deleted or uploaded while another
		// screen was in front.
		load();
	}

	static boolean loggedIn() {
		String user = UserManagerFlag.sessionUser.getUserName();
		// A null or empty user name counts as logged out.
		return user != null && !user.equals("");
	}

	void load() {
		// The list is cleared and rebuilt completely, so repeated calls never duplicate rows.
		listItem.clear();
		String user = UserManagerFlag.sessionUser.getUserName();
		// When no user is logged in, the groups are queried with the empty user name.
		for (int group : meterdb.selectLogGroupAll(user == null ? "" : user)) {
			DBHelperLogInfo loginfo = meterdb.selectLogData(group);
			Map<String, Object> map = new HashMap<String, Object>();
			String time = meterdatasourcetool.formattime2(loginfo.getStartTime());
			// Multimeter groups report their stored data length; for example, a scope group whose
			// DEL_Bstatus contains "FFT" shows "size:420".
			int size = loginfo.getDataLength();
			if (loginfo.getMeterTpype().contains("Mul")) {
				time = time + "---------" + meterdatasourcetool.formattime2(loginfo.getEndTime());
			} else {
				// a scope capture holds 300 samples, and 120 more with an FFT
				size = loginfo.getDEL_Bstatus().contains("FFT") ? 420 : 300;
			}
			map.put("ItemImage", null);
			map.put("ItemTitle", loginfo.getProjectName());
			map.put("ItemGroup", String.valueOf(group));
			map.put("ItemText", time);
			map.put("UpFlag", "size:" + size);
			// In edit mode every row shows the delete icon, whatever its upload state.
			map.put("loadimage", editing ? R.drawable.datasourcedel : stateImage(loginfo));
			// The whole log object travels with the row under "getLogdata", so row actions can use
			// it without another database read.
			map.put("getLogdata", loginfo);
			listItem.add(map);
		}
		adapter.notifyDataSetChanged();
	}

	/** Uploaded when no reading of the group waits for upload; else upload, or local only when nobody is logged in. */
	int stateImage(DBHelperLogInfo loginfo) {
		if (loginfo.getMeterTpype().contains("Mul")) {
			// For a multimeter group, this counts the readings still waiting for upload. The
			// cursor is closed as soon as the count is read.
			Cursor waiting = meterdb.selectInformationData(loginfo.getGroupNum(), true);
			int count = waiting == null ? 0 : waiting.getCount();
			if (waiting != null) {
				waiting.close();
			}
			if (count == 0) {
				return R.drawable.updataokimage;
			}
		}
		return loggedIn() ? R.drawable.uploadimage : R.drawable.datalocalimage;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	/** item1 switches the row buttons between their state and delete. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.item1) {
			editing = !editing;
			item.setTitle(editing ? R.string.datasource_ok : R.string.datasource_edit);
			// Reloading reapplies the row icons for the new edit state.
			load();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	class listHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Only what=2 changes any data; every other message, including 3 and 4, just redraws
			// the list.
			if (msg.what == 2) {
				String group = String.valueOf(msg.arg2);
				// uploadgroup holds group numbers as strings and runs parallel to sicegroup, so
				// the same index addresses the same upload in both. For arg1=45, arg2=7, group "7"
				// gets 45 in sicegroup, and its rows show "Upload...45%".
				int index = MySimpleAdapter.uploadgroup.indexOf(group);
				if (index >= 0) {
					MySimpleAdapter.sicegroup.set(index, msg.arg1);
				}
				for (Map<String, Object> map : listItem) {
					if (group.equals(map.get("ItemGroup"))) {
						map.put("UpFlag", "Upload..." + msg.arg1 + "%");
					}
				}
				// At 100% the upload's entry is removed from both lists at the same index, which
				// keeps them parallel.
				if (msg.arg1 >= 100 && index >= 0) {
					MySimpleAdapter.uploadgroup.remove(index);
					MySimpleAdapter.sicegroup.remove(index);
				}
			}
			adapter.notifyDataSetChanged();
		}
	}
}
