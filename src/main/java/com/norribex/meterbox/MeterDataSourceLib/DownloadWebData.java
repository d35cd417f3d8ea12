package com.norribex.meterbox.MeterDataSourceLib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The cloud logs found by the Download tab. Pages of rows arrive on getdatalistviewhandler; a tap
 * downloads a log into the curve viewer, and in edit mode the row button deletes the cloud copy.
 */
public class DownloadWebData extends Activity {

	/** The rows found so far; pages can arrive before the list opens. */
	static final List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
	/**
	 * Null while no list is open; the handler then only collects rows.
	 */
	static MySimpleAdapter adapter;

	/** what=1: obj is the next page of rows. */
	public static Handler getdatalistviewhandler = new Handler(Looper.getMainLooper()) {
		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				// Each page is appended to the earlier ones, never replacing them; obj must be a
				// List of row maps. Messages with any other what are ignored.
				listItem.addAll((List<Map<String, Object>>) msg.obj);
				if (adapter != null) {
					adapter.notifyDataSetChanged();
				}
			}
		}
	};

	boolean editing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meterdatasourcemain);
		((TextView) findViewById(R.id.historytitle)).setText(getString(R.string.datafile) + " ("
				+ getIntent().getIntExtra("getmaxgraph", 0) + ")");
		// The static list holds pages that came before this activity opened. It uses the Open
		// tab's KEYS and VIEWS, so cloud rows need the same keys.
		adapter = new MySimpleAdapter(this, new MeterboxDBHelper(this), listItem, R.layout.opendatalist_items,
				localDataSource.KEYS, localDataSource.VIEWS);
		ListView list = (ListView) findViewById(R.id.loadview);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new chickEvent(listItem));
	}

	/** Leaving the list ends the search; the next one starts empty. */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		listItem.clear();
		adapter = null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	/** item1 switches the row buttons between download and delete. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.item1) {
			// Only rows already in the list get the new image; rows that arrive later keep the
			// image they came with.
			editing = !editing;
			item.setTitle(editing ? R.string.datasource_ok : R.string.datasource_edit);
			for (Map<String, Object> map : listItem) {
				map.put("loadimage", editing ? R.drawable.datasourcedel : R.drawable.downloadwepimage);
			}
			adapter.notifyDataSetChanged();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
