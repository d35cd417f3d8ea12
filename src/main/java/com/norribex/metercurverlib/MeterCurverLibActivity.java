/*
 * Shows a group of meter readings as a line chart, with a statistics panel beside it, a draggable
 * remark label, and buttons for zoom, settings, FFT view, samples and export. MeterboxGraph owns
 * the dataset and renderers that the chart view draws. GetDataThread instances are started from
 * onCreate and updatacurver. The public static handler receives UpdataCurver, cancelDialog and
 * showDialog messages and updates the shared state: WebDataObj (the group on screen),
 * tempWebDataObj (a group parked while the user is asked to save), the chicksave gate and
 * isloadOK. Shake callbacks set orientation flags that updateLand later reads to choose which
 * panel is visible.
 */
package com.norribex.metercurverlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.norribex.meterbox.mainwindow.R;
import cem.meterbox.MeterboxGraph;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.androidclient.Meterboxsql.MeterboxDBHelper;
import com.norribex.androidclient.Meterboxsql.groupWebData;
import com.norribex.metermeasurelib.ShakeListener;

import java.util.Arrays;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class MeterCurverLibActivity extends Activity {

	public static final String StatisticsTypeKey = "StatisticsType";
	/**
	 * 更新曲线
	 */
	public final static int UpdataCurver = 1;
	/**
	 * 取消对话框
	 */
	public final static int cancelDialog = 2;
	/**
	 * 显示对话框
	 */
	public final static int showDialog = 3;

	/**
	 * Set only when the label dialog is confirmed while the label button is hidden; on Back it
	 * starts updatalable, which writes the remark to the database.
	 */
	boolean iseditlable = false; // 是否处于编辑状态
	/**
	 * Public static flag, cleared when the progress dialog's cancel button is pressed, just before
	 * the activity finishes.
	 */
	public static boolean dowmthreadflag = false;
	/**
	 * Group index taken from the intent's CurverDataType, 0 without extras; used for the first
	 * local load and as the target row when updatalable saves the label, while updatacurver passes
	 * -1 instead.
	 */
	int dbcurvergroup = 0;
	MeterboxDBHelper meterdb;
	/**
	 * 绘图接口实例
	 */
	MeterboxGraph mbg;
	/**
	 * 波形整分组下载
	 */
	groupWebData WebDataObj;
	/**
	 * 临时分组
	 */
	groupWebData tempWebDataObj;
	/**
	 * Static and replaced on every onCreate, so outside code that posts to it always reaches the
	 * newest activity instance.
	 */
	public static Handler handler;
	/**
	 * Falls back to LocalData when the intent has no extras; it decides whether onCreate starts a
	 * load, whether Back offers saving, and whether alarms and remarks are read from the log info.
	 */
	CurverDataType.LoadDataType datatype; // 由活动跳转进来
	public static GraphicalView mChartView; // 画布
	/** 获取曲线任务线程 **/
	GetDataThread getdat;
	// 设置曲线属性开关
	CurverSet graphset;
	// 轴属性
	XYMultipleSeriesRenderer mRenderer;
	// 当前曲线属性
	XYSeriesRenderer mCurrentRenderer;
	/**
	 * Static and invalidated at the start of every handled message, whatever its code.
	 */
	public static Statistics Statview; // 统计视图
	LinearLayout Statisticslayout; // 统计
	LinearLayout ChartViewlayout; // 绘图控件
	ProgressDialog pDialog = null;// 进度对话框
	/**
	 * Set true by UpdataCurver and cancelDialog and false when showDialog brings the spinner back;
	 * Back offers to save web data only while it is true.
	 */
	boolean isloadOK = false; // 数据下载是否成功
	/**
	 * Gate that ShowMessBox sets false while its save prompt is open; while it is false, incoming
	 * curves are ignored and the spinner is not shown again.
	 */
	boolean chicksave = true; // 是否保存
	/** 按钮声明 **/
	ShakeListener mShaker;
	Button zoomout, zoomin, zoomreset, setting, editdata, addmakch, showdata,
			curverDetails, curverSamples, curverExport;
	String SaveDataToSQL = "", processeddata = "", curversetok = "",
			curversetyes = "", curversetno = "", curversetcancel = "";// 保存弹出信息
	String curversetinputmark = ""; // 标签对话框

	/**
	 * Fixed at 1000 by 1000 in onCreate rather than measured, and used only to clamp the label
	 * drag.
	 */
	int screenWidth, screenHeight;// 屏幕宽度与高度
	/**
	 * Written on ACTION_UP of a label drag, as the button's horizontal centre and top edge, and
	 * read when editdata commits the label to the renderer.
	 */
	int RemarkX, RemarkY; // 标签数据点的x,y
	// 返回图形绘图区域的范围
	Rect Charrect;
	/**
	 * Display size at creation, used only to decide whether the statistics panel starts visible.
	 */
	int Pheight, Pwidth; // 屏幕宽度与高度
	SharedPreferences spu;
	String formattime = ""; // 日期模式
	XYMultipleSeriesDataset mDataset;
	/**
	 * Exactly one of these three flags is set by each shake orientation callback; updateLand reads
	 * the landscape pair after a configuration change.
	 */
	boolean flag_portrait = true; // 是否竖屏显示
	boolean flag_leftland = false; // 是否左旋转
	boolean flag_rightland = false; // 是否右旋转
	private boolean flag_isshake = true; // 是否震动旋转

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.metercurver);
		// The handler is assigned before any data thread starts, so messages sent to the static
		// field find this instance.
		handler = new updataview();
		Display display = getWindowManager().getDefaultDisplay();
		Pwidth = display.getWidth();
		Pheight = display.getHeight();
		isloadOK = false;
		/** 自适应旋转 **/
		mShaker = new ShakeListener(MeterCurverLibActivity.this);
		mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {
			@Override
			public void onShake() {
			}

			// Requests portrait only when the display is currently wider than it is tall, but
			// updates the flags every time, so updateLand sees the latest side.
			@Override
			public void onVerticalScreen() {
				WindowManager wm = getWindowManager();
				Display display = wm.getDefaultDisplay();
				int currentwidth = display.getWidth();
				int currentheight = display.getHeight();
				if (currentwidth > currentheight) // 现在是横屏 则要旋转
				{
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 竖屏
				}
				flag_portrait = true;
				flag_leftland = false;
				flag_rightland = false;
			}

			@Override
			public void onLeftlandScreen() {
				WindowManager wm = getWindowManager();
				Display display = wm.getDefaultDisplay();
				int currentwidth = display.getWidth();
				int currentheight = display.getHeight();
				if (currentwidth < currentheight) // 现在是竖屏 则要旋转
				{
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 横屏
				}
				flag_leftland = true;
				flag_portrait = false;
				flag_rightland = false;
			}

			// Asks for an unspecified orientation rather than fixed landscape; flag_rightland
			// makes updateLand show the statistics instead of the chart.
			@Override
			public void onRightlandScreen() {
				WindowManager wm = getWindowManager();
				Display display = wm.getDefaultDisplay();
				int currentwidth = display.getWidth();
				int currentheight = display.getHeight();
				if (currentwidth < currentheight) // 现在是竖屏 则要旋转
				{
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED); // 不指定方向
				}
				flag_leftland = false;
				flag_portrait = false;
				flag_rightland = true;
			}
		});

		// The date pattern defaults to "MM/dd/yyyy" and is passed both to GetDataThread and to the
		// chart's touch listener.
		spu = getSharedPreferences("Meterbox_default",
				MODE_PRIVATE);
		formattime = spu.getString("DATAMODE",
				"MM/dd/yyyy");
		meterdb = new MeterboxDBHelper(this);
		mbg = new MeterboxGraph();// 绘图接口实例
		zoomout = (Button) findViewById(R.id.zoomOut);
		zoomin = (Button) findViewById(R.id.zoomIn);
		zoomreset = (Button) findViewById(R.id.zoomReset);
		setting = (Button) findViewById(R.id.setting);
		editdata = (Button) findViewById(R.id.editdata);
		showdata = (Button) findViewById(R.id.showdata);
		addmakch = (Button) findViewById(R.id.addmakch);
		curverDetails = (Button) findViewById(R.id.curverDetails);
		curverSamples = (Button) findViewById(R.id.curverSamples);
		curverExport = (Button) findViewById(R.id.curverExport);
		SaveDataToSQL = getResources().getString(R.string.SaveWebDataToSQL);
		curversetok = getResources().getString(R.string.curversetok);
		curversetcancel = getResources().getString(R.string.curversetcancel);
		processeddata = getResources().getString(R.string.curverprocesseddata);
		curversetyes = getResources().getString(R.string.curversetyes);
		curversetno = getResources().getString(R.string.curversetno);
		curversetinputmark = getResources().getString(
				R.string.curversetinputmark);
		screenWidth = 1000;
		screenHeight = 1000;
		// The spinner is shown before any data exists; its cancel button finishes the activity,
		// while Back only dismisses it because it is cancelable.
		pDialog = new ProgressDialog(MeterCurverLibActivity.this);
		isloadingwebdata(processeddata);
		addmakch.setOnTouchListener(new addmakchListener());
		ScrollView instatis = (ScrollView) findViewById(R.id.charmainlayout);
		Statisticslayout = (LinearLayout) findViewById(R.id.Statisticslayout);
		// Statistics are forced visible only when started in portrait; otherwise the layout's own
		// setting stands.
		if (Pwidth < Pheight) // 竖屏则显示统计框
		{
			Statisticslayout.setVisibility(View.VISIBLE);
		}
		Statview = new Statistics(this, null);
		instatis.addView(Statview);
		/******** 获取数据类型 ***********/
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		CurverDataType ctype; // 数据下载类型
		groupWebData temparGroup = null; // 预置数据
		// With extras, the group index and load mode come from the serialized CurverDataType, and
		// an optional preset group from "CurverDataInitial".
		if (bundle != null) {
			ctype = (CurverDataType) bundle.getSerializable("CurverDataType");
			temparGroup = (groupWebData) bundle
					.getSerializable("CurverDataInitial");
			dbcurvergroup = ctype.getDatagroup(); // 获取第几组数据
			datatype = ctype.getDatatype(); // 数据加载方式
		} else {
			datatype = CurverDataType.LoadDataType.LocalData; // 默认为本地模式
		}
		// The style must be set before the dataset and renderers are read below, because the chart
		// view is built on those objects.
		mbg.setGraphStyle(MeterboxGraph.GraphStyle.Multimeter);
		// Only local mode starts a load here, into a fresh empty group; other modes start no
		// thread at this point.
		if (datatype == CurverDataType.LoadDataType.LocalData) {
			WebDataObj = new groupWebData();
			getdat = new GetDataThread(mbg, dbcurvergroup, meterdb, WebDataObj, formattime);
			getdat.start();
		}
		mDataset = mbg.getmDataset();
		mRenderer = mbg.getmRenderer();
		mCurrentRenderer = mbg.getmCurrentRenderer();
		// The chart view keeps references to mbg's dataset and renderer, so later changes to them
		// appear on the next repaint.
		mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
		graphset = new CurverSet(this, mRenderer, mCurrentRenderer, mChartView);
		ChartViewlayout = (LinearLayout) findViewById(R.id.charview);
		LinearLayout Chartlayout = (LinearLayout) findViewById(R.id.chartest);
		Chartlayout.addView(mChartView);

		// Preset data becomes the current group, which the reload draws.
		if (temparGroup != null) {
			WebDataObj = temparGroup;
			updatacurver();
		}
		// 读取相关信息
		SharedPreferences settings = getSharedPreferences(
				"CurverConfig", MODE_PRIVATE);
		// Saved chart settings; the alarm colour is used for both the upper and lower limits, and
		// the stored charstyle must be a valid index into CurverSet.allPointStyle.
		int curverculor = settings.getInt("charcolor", Color.BLUE); // 曲线颜色
		int alarmtcolor = settings.getInt("alarmtcolor", Color.RED); // 报警颜色
		int selectposition = settings.getInt("charstyle", 0); // 曲线样式
		PointStyle curverstyle = CurverSet.allPointStyle[selectposition];
		boolean isshowgrid = settings.getBoolean("isshowgrid", true); // 是否显示网格
		boolean isshowmakch = settings.getBoolean("isshowmakch", true); // 是否显示点标签
		mCurrentRenderer.setColor(curverculor);
		mCurrentRenderer.setAlarmLimitcolor(alarmtcolor);
		mCurrentRenderer.setAlarmLoweColor(alarmtcolor);
		mCurrentRenderer.setPointStyle(curverstyle);
		mRenderer.setShowGrid(isshowgrid);
		mRenderer.setshowaddtext(isshowmakch);
		mChartView.setOnClickListener(new graphviewchick());
		mChartView.addPanListener(new panListener());
		// 单击标签
		mChartView.setOnTouchListener(new mcharonclick(Chartlayout
				.getContext(), formattime));
		// 缩放监听
		mChartView.addZoomListener(new zoomListener(), true, true);
		// One click class handles all ten buttons by comparing view ids, so each button gets its
		// own instance without any shared state.
		zoomout.setOnClickListener(new chickbutton());
		zoomin.setOnClickListener(new chickbutton());
		zoomreset.setOnClickListener(new chickbutton());
		setting.setOnClickListener(new chickbutton());
		editdata.setOnClickListener(new chickbutton());
		showdata.setOnClickListener(new chickbutton());
		addmakch.setOnClickListener(new chickbutton());
		curverDetails.setOnClickListener(new chickbutton());
		curverSamples.setOnClickListener(new chickbutton());
		curverExport.setOnClickListener(new chickbutton());

	}

	@Override
	protected void onResume() {

		super.onResume();

	}

	/*
	 * 屏幕方向改变时按朝向调整布局
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateLand();
	}

	/**
	 * Landscape needs a side flag to choose a panel. For example, a display 1280 wide and 720 high
	 * with flag_rightland set shows only the statistics, and with neither flag set it shows only
	 * the chart. Portrait or a square display always shows both.
	 */
	void updateLand() {
		Log.e("=================>", "计算手机朝向");
		WindowManager wm = getWindowManager();
		Display display = wm.getDefaultDisplay();
		int currentwidth = display.getWidth();
		int currentheight = display.getHeight();
		if (currentwidth <= currentheight) // 现在是竖屏
		{
			Statisticslayout.setVisibility(View.VISIBLE);
			ChartViewlayout.setVisibility(View.VISIBLE);
		}
		if (currentwidth > currentheight) // 现在 是 横屏
		{
			if (flag_rightland) // 右边
			{
				Statisticslayout.setVisibility(View.VISIBLE);
				ChartViewlayout.setVisibility(View.GONE);
			}
			if (flag_leftland) // 左边
			{
				Statisticslayout.setVisibility(View.GONE);
				ChartViewlayout.setVisibility(View.VISIBLE);
			}
			if (!flag_rightland && !flag_leftland) {
				Statisticslayout.setVisibility(View.GONE);
				ChartViewlayout.setVisibility(View.VISIBLE);
			}

		}

	}

	/**
	 * 添加标注 弹出标签对话框
	 * 
	 * @param marketStr 标签内容
	 */
	public void addRemarksLabel(String marketStr) {
		// Confirming copies the text onto the label button and sets editdata's text to two spaces,
		// which chickbutton reads as "commit the label on the next click".
		final EditText puttxt = new EditText(this);
		puttxt.setText(marketStr);
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(curversetinputmark);
		dialog.setView(puttxt);
		dialog.setPositiveButton(curversetok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						addmakch.setText(puttxt.getText());
						editdata.setText("  ");
						editdata.setBackgroundResource(R.drawable.curvereditok);
						// Only a hidden label is shown and marked as edited; if it is already
						// visible, just its text changes.
						if (addmakch.getVisibility() != View.VISIBLE) {
							addmakch.setVisibility(View.VISIBLE);
							iseditlable = true;
							mChartView.repaint();
						}
					}
				});
		dialog.setNegativeButton(curversetcancel, null);
		dialog.show();
	}

	/**
	 * 下载数据过程中调用
	 */
	void isloadingwebdata(String message) {
		// Reconfigures and reshows the shared dialog; the cancel button clears dowmthreadflag and
		// closes the activity.
		pDialog.setMessage(message);
		pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		pDialog.setIcon(R.drawable.ic_launcher);
		pDialog.setTitle(R.string.strinfo);
		pDialog.setIndeterminate(false);// 设置进度条是否为不明确
		pDialog.setCancelable(true);// 设置进度条是否可以按退回键取消
		pDialog.setButton(curversetcancel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int i) { // 点击取消后停止下载并关闭
						dialog.cancel();
						dowmthreadflag = false;
						MeterCurverLibActivity.this.finish();
					}
				});
		pDialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first Back press counts. Web data that has loaded and is not yet stored
		// (isRepeat false) triggers the save prompt, and the key is consumed. Otherwise an edited
		// label is written in the background before the default Back handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			if (datatype == CurverDataType.LoadDataType.WebData && isloadOK) {
				boolean isExist = meterdb.isRepeat(WebDataObj.getLoginfo());
				/** 重复保存 **/
				if (!isExist) {
					ShowMessBox(SaveDataToSQL, -1);
					return true;
				}
			}
			// 存入数据
			if (iseditlable) {
				new updatalable().start();
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Each call starts a new loader with group -1 on whatever WebDataObj currently holds.
	 */
	void updatacurver() {
		getdat = new GetDataThread(mbg, -1, meterdb, WebDataObj,
				formattime);
		getdat.start();
	}

	/**
	 * 弹出对话框显示消息
	 * 
	 * @param str
	 */
	public void ShowMessBox(String str, final int updataflag) {
		// updataflag -1 means close afterwards; any other value swaps in the parked tempWebDataObj
		// and reloads it.
		new AlertDialog.Builder(this)
				.setTitle(R.string.strinfo)
				.setMessage(str)
				.setPositiveButton(curversetyes,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface di, int i) {
								chicksave = true;
								// Yes saves the current group together with the remark as
								// "label,x,y", or an empty string when no label is set. For
								// example, label "peak" at 120,40 saves "peak,120,40". The
								// renderer's label is then reset to "" at 0,0.
								if (WebDataObj != null) {
									String marktitle = "";
									if (mRenderer.getRemarksLabel() != null
											&& !mRenderer.getRemarksLabel()
											.equals("")) {
										marktitle = mRenderer.getRemarksLabel()
												+ ","
												+ mRenderer.getRemarkX()
												+ ","
												+ mRenderer.getRemarkY();
									}
									new SaveDataThread(WebDataObj, meterdb,
											marktitle).start();
									mRenderer.addRemarksLabel("", 0, 0); // 恢复原始数据
								}
								if (updataflag == -1) {
									finish(); // 保存关闭
								} else {
									WebDataObj = tempWebDataObj;
									updatacurver();
								}
							}
						})
				.setNeutralButton(curversetno,
						new DialogInterface.OnClickListener() {
							// No discards the current group without saving, then follows the same
							// close-or-reload choice.
							public void onClick(DialogInterface dialog, int i) {
								chicksave = true;
								WebDataObj = null;
								if (updataflag == -1) {
									finish();
								} else {
									WebDataObj = tempWebDataObj;
									updatacurver();
								}
							}
						})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
							// Cancelling only reopens the gate; the parked group stays in
							// tempWebDataObj and is not drawn.
							public void onCancel(DialogInterface dialog) {
								chicksave = true;
							}
						}).show();
		// Runs right after show() returns, before any button is pressed; it blocks further curve
		// updates until either button, or Back, sets chicksave back to true.
		chicksave = false;
	}

	/**
	 * 标签标签可移动跟显示内容
	 */
	class addmakchListener implements View.OnTouchListener {
		/**
		 * Raw screen coordinates of the previous event, so each move shifts the button by the
		 * finger's delta.
		 */
		int lastX, lastY;

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			int ea = event.getAction();
			switch (ea) {
			case MotionEvent.ACTION_DOWN:

				lastX = (int) event.getRawX();
				lastY = (int) event.getRawY();
				// Records the chart's drawing area at the start of each drag.
				Charrect = mChartView.getDrawSize(); // 计算点击位置
				break;
			case MotionEvent.ACTION_MOVE:
				// 移动
				int dx = (int) event.getRawX() - lastX;
				int dy = (int) event.getRawY() - lastY;

				int left = v.getLeft() + dx;
				int top = v.getTop() + dy;
				int right = v.getRight() + dx;
				int bottom = v.getBottom() + dy;

				// Each edge is clamped while the width and height are kept. For example, with left
				// 980, right 1040 and dx 10, right becomes 1050, which is clamped to 1000, so left
				// becomes 940.
				if (left < 0) {
					left = 0;
					right = left + v.getWidth();
				}

				if (right > screenWidth) {
					right = screenWidth;
					left = right - v.getWidth();
				}

				if (top < 0) {
					top = 0;
					bottom = top + v.getHeight();
				}

				if (bottom > screenHeight) {
					bottom = screenHeight;
					top = bottom - v.getHeight();
				}
				v.layout(left, top, right, bottom);
				lastX = (int) event.getRawX();
				lastY = (int) event.getRawY();
				mChartView.repaint();
				break;
			// The anchor is measured in the button's parent coordinates; returning false lets the
			// view's own handling still deliver the click.
			case MotionEvent.ACTION_UP:
				RemarkX = v.getLeft() + v.getWidth() / 2;
				RemarkY = v.getTop();
				break;
			}
			return false;
		}
	}

	/**
	 * 按钮响应事件
	 */
	class chickbutton implements View.OnClickListener {

		public void onClick(View v) {
			if (v.getId() == zoomin.getId()) {
				mChartView.zoomIn();
			} else if (v.getId() == zoomout.getId()) {
				mChartView.zoomOut();
			} else if (v.getId() == zoomreset.getId()) {
				mChartView.zoomReset();
			} else if (v.getId() == editdata.getId()) {
				// Text other than two spaces means no label is pending, so the dialog opens
				// prefilled with the renderer's current label.
				if (!editdata.getText().toString().equals("  ")) {
					String str = mRenderer.getRemarksLabel();
					addRemarksLabel(str);
				} else {
					// Commit mode: restores the edit icon, stores the label text at the last drag
					// anchor and hides the floating button.
					editdata.setText("");
					editdata.setBackgroundResource(R.drawable.curveredit);
					mRenderer.setshowaddtext(true); // 显示编辑标签
					int[] location = new int[2];
					mChartView.getLocationInWindow(location);
					int showx = RemarkX;
					int showy = RemarkY;
					mRenderer.addRemarksLabel(addmakch.getText().toString(),
							showx, showy);
					if (addmakch.getVisibility() == View.VISIBLE) {
						addmakch.setVisibility(View.GONE);
						mChartView.repaint();
					}
				}
			} else if (v.getId() == setting.getId()) {
				try {
					graphset.setgraph();
				} catch (Exception e) {
					Log.e("============>", "错误" + e.getMessage());
				}

			} else if (v.getId() == addmakch.getId()) {
				Log.e("==========>", "标签点击事件");
			} else if (v.getId() == showdata.getId()) {
				// An OSC curve with more than 200 points switches to the Return style with the
				// caption "Return"; anything else returns to General with the caption "FFT". For
				// example, a 150-point OSC curve always gets General.
				if (mRenderer.getMeterTpye() == MeterboxGraph.GraphStyle.OSC
						&& (mbg.getSeries().getItemCount() > 200)) // 当波形绘图>200时显示FFT
				{
					mbg.setOSCSstyle(MeterboxGraph.OSCStyle.Return);
					showdata.setText("Return");
				} else {
					mbg.setOSCSstyle(MeterboxGraph.OSCStyle.General);
					showdata.setText("FFT");
				}
				mChartView.repaint();
			} else if (v.getId() == curverDetails.getId()) {

			} else if (v.getId() == curverSamples.getId()) //
			{
				try {
					// Passes the user name, or "" when null, and the meter id from Statistics; if
					// WebDataObj or its log info is null, the exception is caught and only logged.
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					bundle.putString("DataType", "curverSamples"); // 曲线明细
					String username=WebDataObj.getLoginfo().getUserName();
					if(username==null)
						username="";
					bundle.putString("DataTypeUserName", username); // 用户
					bundle.putString("DataTypeMeterID", Statistics.meterid); // 仪表
					intent.setClass(getApplicationContext(),
							curverdataExport.class);
					intent.putExtras(bundle);
					startActivity(intent);
				} catch (Exception e) {
					Log.e("================>",
							"跳转错误" + e.getMessage());
				}
			} else if (v.getId() == curverExport.getId()) //
			{
				// Export opens the same activity with only the type key, without user or meter
				// extras.
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("DataType", "curverExport"); // 曲线导出
				intent.setClass(getApplicationContext(),
						curverdataExport.class);
				intent.putExtras(bundle);
				startActivity(intent);

			}
		}
	}

	/**
	 * 接收消息
	 */
	class updataview extends Handler {
		@Override
		public void handleMessage(Message msg) {
			Statview.invalidate();
			switch (msg.what) {
			case UpdataCurver: // 更新曲线
				// chicksave is false while the save prompt from ShowMessBox is open, so a curve
				// arriving then is dropped and the parked group kept; isloadOK is still set to
				// true below.
				if (chicksave) {
					// The series is cleared in both branches. With no current group, the new group
					// is adopted and drawn; otherwise it is parked and the user is asked to save
					// the current one first.
					tempWebDataObj = null;

					mbg.getSeries().clear(); // 清除数据
					if (pDialog != null && pDialog.isShowing()) {
						pDialog.cancel();
					}
					if (WebDataObj == null) {
						WebDataObj = (groupWebData) msg.obj;
						updatacurver();
					} else {
						tempWebDataObj = (groupWebData) msg.obj;
						ShowMessBox(SaveDataToSQL, UpdataCurver);
					}
				}
				// 最后设置下载成功
				isloadOK = true;
				break;
			case cancelDialog:
				// cancelDialog carries the finished group, which becomes current whatever the gate
				// state.
				isloadOK = true;

				if (pDialog != null && pDialog.isShowing()) {
					pDialog.cancel();
				}
				WebDataObj = (groupWebData) msg.obj;
				if (mRenderer.getMeterTpye() == MeterboxGraph.GraphStyle.Multimeter) {
					showdata.setVisibility(View.GONE); // 隐藏FFT按钮
				} else if (mRenderer.getMeterTpye() == MeterboxGraph.GraphStyle.OSC) {
					// For OSC data, the FFT button appears only when the log's DEL_Bstatus text
					// contains "FFT".
					if (WebDataObj.getLoginfo().getDEL_Bstatus()
							.contains("FFT"))
						showdata.setVisibility(View.VISIBLE);
					else
						showdata.setVisibility(View.GONE);
				}
				/*** 本地数据：加载报警值与已保存的标签 */
				if (datatype == CurverDataType.LoadDataType.LocalData) {
					DBHelperLogInfo info = WebDataObj.getLoginfo();
					if (info.getAlarmData() != -100000.0) { // -100000 表示未设置报警
						mCurrentRenderer.setEnableAlarm(true);
						// The limits are symmetric around zero: a stored alarm of -5 gives an
						// upper limit of 5 and a lower limit of -5.
						double Alarmdata = Math.abs(info.getAlarmData());
						mCurrentRenderer.setAlarmLimit(Alarmdata);
						mCurrentRenderer.setAlarmLowerdata(-Alarmdata);
					} else {
						mCurrentRenderer.setEnableAlarm(false);
					}
					// Remarks are stored as "label,x,y", the same layout ShowMessBox and
					// updatalable write; x and y are the last two fields, as the label text may
					// itself contain commas.
					String lablestr = info.getRemarks(); // 格式: 标签,x,y
					if (lablestr != null && !lablestr.equals("")) {
						// For "a,b,12,30", the label is "a,b", x is 12 and y is 30; the string
						// needs at least the label, x and y fields.
						String[] temparr = lablestr.split(",");
						String lab = String.join(",", Arrays.copyOf(temparr, temparr.length - 2));
						int intx = Integer.valueOf(temparr[temparr.length - 2]);
						int laby = Integer.valueOf(temparr[temparr.length - 1]);
						mRenderer.addRemarksLabel(lab, intx, laby);
					}
				}
				/*** 当数据大于500时，缩放自适应 */
				if (WebDataObj.getLoginfo().getDataLength() > 500) {
					mChartView.zoomReset();
				}
				mChartView.repaint();
				break;
			case showDialog:
				/** 显示进度对话框 */
				if (pDialog != null && !pDialog.isShowing() && chicksave) {
					pDialog.show();
					isloadOK = false;
				}
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Writes only the remark ("label,x,y") into a new log-info object and updates the row for
	 * dbcurvergroup, off the UI thread.
	 */
	class updatalable extends Thread {
		@Override
		public void run() {
			DBHelperLogInfo loginfo = new DBHelperLogInfo();
			loginfo.setRemarks(mRenderer.getRemarksLabel() + ","
					+ mRenderer.getRemarkX() + "," + mRenderer.getRemarkY());
			meterdb.updateLogData(loginfo, dbcurvergroup, true);
			super.run();
		}
	}

}
