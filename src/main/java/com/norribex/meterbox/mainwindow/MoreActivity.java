/*
 * Shows two picture grids of meter products, and each cell opens a fixed product web page through
 * an ACTION_VIEW intent. The top grid shows three models from titles and images, and the lower
 * grid shows eight categories from othertitles and otherimages; both use PictureAdapter. Each
 * click listener maps the tapped position to a URL with a switch, so array order must match case
 * order, and a position without a case does nothing.
 */
package com.norribex.meterbox.mainwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class MoreActivity extends Activity {
	private GridView gridView;
	private GridView gvOtherMeters;
	/**
	 * titles and images are parallel arrays: index i supplies the label and picture of cell i, and
	 * case i of the top grid's switch supplies its page.
	 */
	private String[] titles = new String[] { "DMM DT-9969", "DMM DT-9979",
			"DMM DT-9989" };
	private int[] images = { R.drawable.dt9969, R.drawable.dt9979, R.drawable.dt9989 };

	/**
	 * Eight parallel entries with otherimages, matched to cases 0 to 7 of the lower grid's switch.
	 */
	private String[] othertitles = new String[] { "Digital Multimeter",
			"Medical Instruments", "Infrared Thermometer", "Digital   Clamp",
			"Insulation Tester", "Datalogger", "Thermometer Humidity",
			"Automotive Meter" };
	private int[] otherimages = { R.drawable.dmm, R.drawable.medicalinst, R.drawable.intherm,
			R.drawable.clampmeter, R.drawable.instester, R.drawable.vibralog,
			R.drawable.thermotacho, R.drawable.autometer };

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);
		gridView = (GridView) findViewById(R.id.gridview);
		PictureAdapter adapter = new PictureAdapter(titles, images, this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Example: tapping the second cell (position 1, "DMM DT-9979") takes case 1 and
				// starts a browser view of that model's page.
				switch (position) {
				case 0: {
					String url0 = "http://www.meter-vendor.example/en/pro/pro-470.html";
					Intent intent0 = new Intent();
					intent0.setAction("android.intent.action.VIEW");
					Uri content_url0 = Uri.parse(url0);
					intent0.setData(content_url0);
					MoreActivity.this.startActivity(intent0);
					break;
				}
				case 1: {
					String url1 = "http://www.meter-vendor.example/en/pro/pro-465.html";
					Intent intent1 = new Intent();
					intent1.setAction("android.intent.action.VIEW");
					Uri content_url1 = Uri.parse(url1);
					intent1.setData(content_url1);
					MoreActivity.this.startActivity(intent1);
					break;
				}
				case 2: {
					String url2 = "http://www.meter-vendor.example/en/pro/pro-463.html";
					Intent intent2 = new Intent();
					intent2.setAction("android.intent.action.VIEW");
					Uri content_url2 = Uri.parse(url2);
					intent2.setData(content_url2);
					MoreActivity.this.startActivity(intent2);
					break;
				}

				}
			}

		});
		
		//Other Meters
		gvOtherMeters = (GridView) findViewById(R.id.gvOtherMeters);
		PictureAdapter otheradapter = new PictureAdapter(othertitles, otherimages, this);
				gvOtherMeters.setAdapter(otheradapter);
				gvOtherMeters.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Example: tapping position 5 ("Datalogger") takes case 5; adding a ninth
						// category needs a new array entry in both arrays and a case 8 here.
						switch (position) {
						case 0: {
							String url0 = "http://www.meter-vendor.example/en/pro/sort7-1.html";
							Intent intent0 = new Intent();
							intent0.setAction("android.intent.action.VIEW");
							Uri content_url0 = Uri.parse(url0);
							intent0.setData(content_url0);
							MoreActivity.this.startActivity(intent0);
							break;
						}
						case 1: {
							String url1 = "http://www.meter-vendor.example/en/pro/sort30-1.html";
							Intent intent1 = new Intent();
							intent1.setAction("android.intent.action.VIEW");
							Uri content_url1 = Uri.parse(url1);
							intent1.setData(content_url1);
							MoreActivity.this.startActivity(intent1);
							break;
						}
						case 2: {
							String url2 = "http://www.meter-vendor.example/en/pro/sort11-1.html";
							Intent intent2 = new Intent();
							intent2.setAction("android.intent.action.VIEW");
							Uri content_url2 = Uri.parse(url2);
							intent2.setData(content_url2);
							MoreActivity.this.startActivity(intent2);
							break;
						}
						case 3: {
							String url3 = "http://www.meter-vendor.example/en/pro/sort12-1.html";
							Intent intent3 = new Intent();
							intent3.setAction("android.intent.action.VIEW");
							Uri content_url3 = Uri.parse(url3);
							intent3.setData(content_url3);
							MoreActivity.this.startActivity(intent3);
							break;
						}
						case 4: {
							String url4 = "http://www.meter-vendor.example/en/pro/sort3-1.html";
							Intent intent4 = new Intent();
							intent4.setAction("android.intent.action.VIEW");
							Uri content_url4 = Uri.parse(url4);
							intent4.setData(content_url4);
							MoreActivity.this.startActivity(intent4);
							break;
						}
						case 5: {
							String url5 = "http://www.meter-vendor.example/en/pro/sort17-1.html";
							Intent intent5 = new Intent();
							intent5.setAction("android.intent.action.VIEW");
							Uri content_url5 = Uri.parse(url5);
							intent5.setData(content_url5);
							MoreActivity.this.startActivity(intent5);
							break;
						}
						case 6: {
							String url6 = "http://www.meter-vendor.example/en/pro/sort18-1.html";
							Intent intent6 = new Intent();
							intent6.setAction("android.intent.action.VIEW");
							Uri content_url6 = Uri.parse(url6);
							intent6.setData(content_url6);
							MoreActivity.this.startActivity(intent6);
							break;
						}
						case 7: {
							String url7 = "http://www.meter-vendor.example/en/pro/sort19-1.html";
							Intent intent7 = new Intent();
							intent7.setAction("android.intent.action.VIEW");
							Uri content_url7 = Uri.parse(url7);
							intent7.setData(content_url7);
							MoreActivity.this.startActivity(intent7);
							break;
						}
						}
					}

				});
	}
}
