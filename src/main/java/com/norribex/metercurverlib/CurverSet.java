/*
 * Shows a settings dialog for one achartengine chart and applies the choices to its renderers. The
 * constructor stores the chart objects and opens the private CurverConfig preferences. setgraph
 * inflates the form, fills it from the current renderers and shows the dialog. The three pick
 * buttons open one shared popup list, filled into listItem1 by getcolorDatas or
 * getpointstypedatas. A click on a list label stores the choice according to selecttype. OK then
 * copies the chosen values into the renderers, saves them and repaints the chart.
 */
package com.norribex.metercurverlib;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.norribex.meterbox.mainwindow.R;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

/**
 * @describe 曲线参数设置
 */
public class CurverSet {

	/**
	 * Order matters: a style's index here is also its index in the pointspy names and the styleN
	 * drawables, and that index is what is saved as charstyle.
	 */
	public static PointStyle[] allPointStyle = { PointStyle.CIRCLE,
			PointStyle.DIAMOND, PointStyle.POINT, PointStyle.SQUARE,
			PointStyle.TRIANGLE, PointStyle.X };
	/**
	 * Rows for the popup list, rebuilt each time it opens; each map holds a drawable id under
	 * popimage and a label under poptext.
	 */
	private ArrayList<HashMap<String, Object>> listItem1 = new ArrayList<HashMap<String, Object>>();
	private myAdapter adapter;
	private View layout_2;
	private CheckBox isshowgr, isshowmakch;
	private EditText editcolor, editstyle, alarmtcolor;
	private ImageButton selectcolor, selectstyle, selectalarmcolor;
	private ListView listView;
	private PopupWindow pop;
	private GraphicalView mChartView;
	private XYSeriesRenderer mCurrentRenderer;
	private XYMultipleSeriesRenderer mRenderer;
	/**
	 * Id of the last pressed pick button; it decides where the popup is anchored and which field a
	 * list click sets.
	 */
	private int selecttype = 0;
	/**
	 * Chosen color values, where 0 means nothing was chosen. They are not reset between setgraph
	 * calls on the same instance.
	 */
	private int selectcharcolor = 0;
	private int selectalarmtcolor = 0;
	/**
	 * Null until a style is picked; selectposition holds its index in allPointStyle.
	 */
	private PointStyle selectcharstyle;
	int selectposition;
	private int[] selectcolorID;
	String[] selectcolor1;
	String[] selectstyle1;
	String settitle = "";
	String curversetok = "";
	String curversetcancel = "";
	Context context;
	XYMultipleSeriesRenderer renderer;
	XYSeriesRenderer currentRenderer;
	GraphicalView ChartView;
	Resources res;
	SharedPreferences share;
	SharedPreferences.Editor editor;

	public CurverSet(Context context, XYMultipleSeriesRenderer renderer,
			XYSeriesRenderer currentRenderer, GraphicalView ChartView) {
		this.context = context;
		this.renderer = renderer;
		this.currentRenderer = currentRenderer;
		this.ChartView = ChartView;
		curversetok = context.getResources().getString(R.string.curversetok);
		curversetcancel = context.getResources().getString(
				R.string.curversetcancel);
		settitle = context.getResources().getString(
				R.string.curversetparameters);
		res = context.getResources();
		// Every instance uses the CurverConfig file; one editor is kept and is committed when OK
		// is pressed.
		share = context.getSharedPreferences("CurverConfig",
				Context.MODE_PRIVATE);
		editor = share.edit();
	}

	public void setgraph() {
		// color and colorID are read as parallel arrays: the name at index i belongs to the color
		// value at index i.
		selectcolor1 = res.getStringArray(R.array.color);
		selectcolorID = res.getIntArray(R.array.colorID);
		selectstyle1 = res.getStringArray(R.array.pointspy);
		mRenderer = renderer;
		mCurrentRenderer = currentRenderer;
		mChartView = ChartView;
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layout_2 = inflate.inflate(R.layout.showset, null);
		isshowgr = (CheckBox) layout_2.findViewById(R.id.showg);
		isshowmakch = (CheckBox) layout_2.findViewById(R.id.showmakch);
		selectcolor = (ImageButton) layout_2.findViewById(R.id.popupwindow);
		selectstyle = (ImageButton) layout_2.findViewById(R.id.popupwindow1);
		selectalarmcolor = (ImageButton) layout_2
				.findViewById(R.id.popupwindow2);
		selectcolor.setOnClickListener(new chickbutton());
		selectstyle.setOnClickListener(new chickbutton());
		selectalarmcolor.setOnClickListener(new chickbutton());
		editcolor = (EditText) layout_2.findViewById(R.id.selectgroupcolor);
		editstyle = (EditText) layout_2.findViewById(R.id.selectgrouptpye);
		alarmtcolor = (EditText) layout_2.findViewById(R.id.selectAlarmcolor);
		// The three text fields only display choices: with no input type, focus or cursor, they
		// change only through the popup.
		editstyle.setInputType(InputType.TYPE_NULL);
		editcolor.setInputType(InputType.TYPE_NULL);
		alarmtcolor.setInputType(InputType.TYPE_NULL);
		editcolor.setFocusable(false);
		editstyle.setFocusable(false);
		alarmtcolor.setFocusable(false);
		editstyle.setCursorVisible(false);
		editcolor.setCursorVisible(false);
		alarmtcolor.setCursorVisible(false);
		isshowgr.setChecked(mRenderer.isShowGrid());
		isshowmakch.setChecked(mRenderer.getshowaddtext());
		// There is no break, so if a color value appears twice in colorID the last matching name
		// is shown; a field stays empty when its color has no entry.
		for (int i = 0; i < selectcolorID.length; i++) {
			if (selectcolorID[i] == mCurrentRenderer.getColor()) {
				editcolor.setText(selectcolor1[i]);
			}
			if (selectcolorID[i] == mCurrentRenderer.getAlarmLoweColor()) {
				alarmtcolor.setText(selectcolor1[i]);
			}
		}
		// Stops at the first match and takes the name from pointspy at the same index, so pointspy
		// must list its names in allPointStyle order.
		for (int j = 0; j < allPointStyle.length; j++) {
			if (allPointStyle[j] == mCurrentRenderer.getPointStyle()) {
				editstyle.setText(selectstyle1[j]);
				break;
			}
		}
		// One list view and one adapter serve both the color popups and the style popup.
		listView = new ListView((layout_2).getContext());
		adapter = new myAdapter();
		new AlertDialog.Builder(context)
				.setTitle(settitle)
				.setView(layout_2)
				.setPositiveButton(curversetok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (isshowgr.isChecked())
									mRenderer.setShowGrid(true);
								else
									mRenderer.setShowGrid(false);
								editor.putBoolean("isshowgrid",
										isshowgr.isChecked());
								if (isshowmakch.isChecked())
									mRenderer.setshowaddtext(true);
								else
									mRenderer.setshowaddtext(false);
								editor.putBoolean("isshowmakch",
										isshowmakch.isChecked());
								// Zero counts as "not chosen", so a color whose value is 0 is
								// never applied or saved here.
								if (selectcharcolor != 0) {
									editor.putInt("charcolor", selectcharcolor);
									mCurrentRenderer
											.setColor(selectcharcolor);
								}
								if (selectcharstyle != null) {
									// Saves the list position, not the style itself;
									// allPointStyle[position] recovers the style.
									editor.putInt("charstyle", selectposition);
									mCurrentRenderer
											.setPointStyle(selectcharstyle);
								}
								if (selectalarmtcolor != 0) {
									editor.putInt("alarmtcolor",
											selectalarmtcolor);
									// One alarm color sets both the limit color and the lower
									// color.
									mCurrentRenderer
											.setAlarmLimitcolor(selectalarmtcolor);
									mCurrentRenderer
											.setAlarmLoweColor(selectalarmtcolor);
								}
								mChartView.repaint();
								// commit writes synchronously; the chart has already been
								// repainted, so the change shows at once.
								editor.commit();
								dialog.cancel();
							}
						}).setNegativeButton(curversetcancel, null).show();
	}

	/**
	 * Builds one row per color name, with the drawable named color1, color2 and so on looked up by
	 * name; getIdentifier gives 0 when no such drawable exists.
	 */
	private void getcolorDatas() {
		listItem1.clear();
		for (int i = 0; i < selectcolor1.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			String imagename = "color" + (i + 1);
			map.put("popimage", context.getResources().getIdentifier(imagename,
					"drawable", context.getPackageName()));
			map.put("poptext", selectcolor1[i]);
			listItem1.add(map);
		}
	}

	/**
	 * Works like getcolorDatas but for point styles, using the drawables style1, style2 and so on.
	 */
	private void getpointstypedatas() {
		listItem1.clear();
		for (int i = 0; i < selectstyle1.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			String imagename = "style" + (i + 1);
			map.put("popimage", context.getResources().getIdentifier(imagename,
					"drawable", context.getPackageName()));
			map.put("poptext", selectstyle1[i]);
			listItem1.add(map);
		}
	}

	private void SelectColor() {
		getcolorDatas();
		try {
			// One popup is shared by all three buttons. A press while it is showing only closes
			// it; otherwise a new popup is built as wide as the color field.
			if (pop == null) {
				listView.setAdapter(adapter);
				pop = new PopupWindow(listView, editcolor.getWidth(),
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// The alarm color popup takes the color field's width but drops below the alarm
				// field.
				if (selecttype == selectcolor.getId()) {
					pop.showAsDropDown(editcolor);
				} else {
					pop.showAsDropDown(alarmtcolor);
				}

			} else if (pop.isShowing()) {
				pop.dismiss();
			} else {
				listView.setAdapter(adapter);
				pop = new PopupWindow(listView, editcolor.getWidth(),
						ViewGroup.LayoutParams.WRAP_CONTENT);
				if (selecttype == selectcolor.getId()) {
					pop.showAsDropDown(editcolor);
				} else {
					pop.showAsDropDown(alarmtcolor);
				}
			}
		} catch (Exception e) {
			// Any exception while building or showing the popup is caught, so the press then
			// changes nothing on screen.
			e.getMessage();
		}
	}

	private void SelectStyle() {
		try {
			getpointstypedatas();
			// Same open-or-close toggle as SelectColor, anchored under the style field and
			// matching its width.
			if (pop == null) {
				listView.setAdapter(adapter);
				pop = new PopupWindow(listView, editstyle.getWidth(),
						ViewGroup.LayoutParams.WRAP_CONTENT);
				pop.showAsDropDown(editstyle);

			} else if (pop.isShowing()) {
				pop.dismiss();
			} else {
				listView.setAdapter(adapter);
				pop = new PopupWindow(listView, editstyle.getWidth(),
						ViewGroup.LayoutParams.WRAP_CONTENT);
				pop.showAsDropDown(editstyle);
			}
		} catch (Exception e) {

		}
	}

	class chickbutton implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// Recorded before the popup opens, because both the anchor choice and the later list
			// click read it.
			selecttype = v.getId();
			if (v.getId() == selectcolor.getId()
					|| v.getId() == selectalarmcolor.getId()) {
				SelectColor();
			} else if (v.getId() == selectstyle.getId()) {
				SelectStyle();
			}
		}
	}

	class myAdapter extends BaseAdapter {
		LayoutInflater mInflater = LayoutInflater.from(context);

		@Override
		public int getCount() {
			return listItem1.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {

			return 0;
		}

		/**
		 * Reuses recycled rows through Holder. A click on a row's label closes the popup and
		 * stores that entry in the field matching selecttype; the image has no listener.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			Holder holder = null;
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.popup, null);
				holder = new Holder();
				holder.listviewtext = (TextView) convertView
						.findViewById(R.id.poptext);
				holder.listbutton = (ImageButton) convertView
						.findViewById(R.id.popimage);
				convertView.setTag(holder);

			} else {
				holder = (Holder) convertView.getTag();
			}
			if (holder != null) {
				// The row and its two children all get the list position as their id.
				convertView.setId(position);

				holder.setId(position);
				holder.listviewtext.setText((listItem1.get(position)).get(
						"poptext").toString());
				holder.listbutton.setImageResource((Integer) (listItem1
						.get(position)).get("popimage"));
				holder.listviewtext.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						pop.dismiss();
						if (selecttype == selectcolor.getId()) {
							editcolor.setText((listItem1.get(position))
									.get("poptext").toString());
							// The position indexes colorID directly, because the rows were built
							// in the same order as the color names.
							selectcharcolor = selectcolorID[position];
						}
						if (selecttype == selectalarmcolor.getId()) {
							alarmtcolor
									.setText((listItem1.get(position)).get(
											"poptext").toString());
							selectalarmtcolor = selectcolorID[position];
						}
						if (selecttype == selectstyle.getId()) {
							selectposition = position;
							// The position indexes allPointStyle, so pointspy must not have more
							// entries than allPointStyle's six.
							selectcharstyle = allPointStyle[position];
							editstyle.setText((listItem1.get(position)).get(
									"poptext").toString());
						}
					}
				});
			}

			return convertView;
		}

	}

	/**
	 * Caches a row's label and image so that a recycled row skips the view lookups.
	 */
	class Holder {
		TextView listviewtext;
		ImageButton listbutton;

		void setId(int position) {
			listviewtext.setId(position);
			listbutton.setId(position);
		}
	}
}
