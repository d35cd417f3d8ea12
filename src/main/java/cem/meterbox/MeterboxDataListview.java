/*
 * Builds a ListView that shows the shared MeterboxGraph.mSeries as table rows and adds VIEW_COUNT
 * rows at a time on each nextdata call. mylistvie must run first: it takes the series, resets the
 * page index and rows, reads the screen size and adds the header row. In landscape, rows have
 * seven columns including username and meter ID; in portrait they have four, with value and unit
 * joined. Addweek turns each row's strings into cells whose widths scale with the screen width.
 */
package cem.meterbox;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.model.XYSeries;

public class MeterboxDataListview {
	/**
	 * Rows added per nextdata call; setViewCount changes it only for later calls.
	 */
	private int VIEW_COUNT = 100;

	private XYSeries series;
	private int Pwidth;
	private int Pheight;
	/**
	 * Number of pages loaded so far; page k covers rows (k−1)*VIEW_COUNT up to k*VIEW_COUNT.
	 */
	private int index = 0;
	private Context context;
	private TableAdapter tableAdapter;
	private ArrayList<Object> table = new ArrayList<Object>();
	private String Username = "";
	private String MetetID = "";

	public MeterboxDataListview(Context cont) {

		this.context = cont;
	}

	public ListView mylistvie(String usernae, String MetetIDs) {
		series = MeterboxGraph.mSeries;
		Log.e("====>", "列表数据" + (series != null ? series.getItemCount() : 0));
		Username = usernae;
		MetetID = MetetIDs;
		index = 0;
		table.clear();
		// The context must be an Activity, or this cast throws.
		Display display = ((Activity) context).getWindowManager()
				.getDefaultDisplay();
		Pwidth = display.getWidth();
		Pheight = display.getHeight();
		ListView lv = new ListView(context);
		lv.setDividerHeight(0);

		if (series != null) {
			if (Pwidth > Pheight) {
				List<String> ls1 = new ArrayList<String>();
				ls1.add("No.");
				ls1.add("Fun");
				ls1.add("Data");
				ls1.add("Unit");
				ls1.add("Time");
				ls1.add("UserName");
				ls1.add("MeterID");
				// The header uses cell type 3, while data rows alternate between types 2 and 0 by
				// row parity.
				table.add(new TableAdapter.TableRow(Addweek(3, ls1)));
			} else {
				List<String> ls1 = new ArrayList<String>();
				ls1.add("No.");
				ls1.add("Fun");
				ls1.add("Data");
				ls1.add("Time");
				table.add(new TableAdapter.TableRow(Addweek(3, ls1)));
			}

			nextdata();
			tableAdapter = new TableAdapter(context, table);
			lv.setAdapter(tableAdapter);
		}
		return lv;
	}

	TableAdapter.TableCell[] Addweek(int type, List<String> ls) {
		TableAdapter.TableCell[] cells = new TableAdapter.TableCell[ls.size()];
		int[] textw;
		// More than four labels means the landscape layout. With Pwidth 1280, pw is 1.6, giving
		// widths 104, 104, 144, 104, 352 and 176, and the last column gets the remaining 296.
		if (ls.size() > 4) {
			float pw = (float) 1.0;
			if (Pwidth > 800) {
				pw = (float) (Pwidth / 800.0);
			}
			int x1 = (int) (65 * pw);
			int x2 = (int) (65 * pw);
			int x3 = (int) (90 * pw);
			int x4 = (int) (65 * pw);
			int x5 = (int) (220 * pw);
			int x6 = (int) (110 * pw);

			// 最后一列占用剩余宽度
			textw = new int[] { x1, x2, x3, x4, x5, x6, Pwidth - x1 - x2 - x3
					- x4 - x5 - x6 };

		} else {
			// Portrait widths scale from a 480-pixel base. With Pwidth 720, pw is 1.5, giving 97,
			// 112 and 187, and the last column gets the remaining 324.
			float pw = (float) 1.0;
			if (Pwidth > 480) {
				pw = (float) (Pwidth / 480.0);
			}
			int x1 = (int) (65 * pw);
			int x2 = (int) (75 * pw);
			int x3 = (int) (125 * pw);
			textw = new int[] { x1, x2, x3, Pwidth - x1 - x2 - x3 };
		}
		for (int i = 0; i < cells.length; i++) {
			cells[i] = new TableAdapter.TableCell(ls.get(i), textw[i], 35, type);
		}
		return cells;
	}

	/**
	 * Needs series to be set and non-null by mylistvie. With VIEW_COUNT 100, the second call adds
	 * rows 100–199, capped at the item count. Calls beyond the end still increase index but add
	 * nothing.
	 */
	public void nextdata() {
		index++;
		int maxcount = (VIEW_COUNT) * index;
		int mincount = (VIEW_COUNT) * (index - 1);

		if (mincount <= series.getItemCount()) {

			if (maxcount > series.getItemCount()) {
				maxcount = series.getItemCount();
			}

			if (Pwidth > Pheight) {

				for (int i = mincount; i < maxcount; i++) {
					List<String> ls = new ArrayList<String>();
					ls.add("" + (i + 1));
					ls.add(series.getFun(i));
					ls.add(series.getStrDatavalue(i));
					ls.add(series.getUnit(i));
					ls.add(series.getTime(i));
					ls.add(Username);
					ls.add(MetetID);
					if ((i % 2) == 0) {
						table.add(new TableAdapter.TableRow(Addweek(2, ls)));
					} else {
						table.add(new TableAdapter.TableRow(Addweek(0, ls)));
					}
				}
			} else {
				for (int i = mincount; i < maxcount; i++) {
					List<String> ls = new ArrayList<String>();
					ls.add("" + (i + 1));
					ls.add(series.getFun(i));
					ls.add(series.getStrDatavalue(i) + series.getUnit(i));
					ls.add(series.getTime(i));
					if ((i % 2) == 0) {
						table.add(new TableAdapter.TableRow(Addweek(2, ls)));
					} else {
						table.add(new TableAdapter.TableRow(Addweek(0, ls)));
					}
				}
			}
			try {
				// On the first call, made from mylistvie, the adapter does not exist yet, so only
				// later calls notify it.
				if (tableAdapter != null) {
					tableAdapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				Log.e("==========>", "加载错误" + e.getMessage());
			}

		}
	}

	public void setViewCount(int count) {
		VIEW_COUNT = count;
	}

}
