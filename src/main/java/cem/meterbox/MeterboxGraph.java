/*
 * Feeds meter or oscilloscope readings into one achartengine series and keeps the renderer's axes,
 * labels and titles in step with that series. setGraphStyle clears the series and applies a
 * renderer preset. add appends a reading and formats its display text with correctData. Unless
 * hold is set, add also rescales the axes, and in real-time mode it drops the oldest points.
 * addOSCdata copies header strings from an OSCInfo into chart titles and caches the waveform
 * arrays with lengY and OSCUnit; setOSCSstyle then redraws from that cache.
 */
package cem.meterbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;

import java.math.BigDecimal;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class MeterboxGraph {

	private XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();// 多個系列的數據對象

	private XYMultipleSeriesRenderer mRenderer = new XYMultipleSeriesRenderer();// 繪制多個系列的視覺化的渲染器對象

	private XYSeriesRenderer mCurrentRenderer = new XYSeriesRenderer();// 繪制單一系列的視覺化的渲染器對象

	private XYSeries mCurrentSeries;// 單一系列數據對象

	/**
	 * Static, so each new instance overwrites it with its own series; setSeries does not update
	 * it.
	 */
	public static XYSeries mSeries = null;

	/**
	 * correctData compares units to these with exact equals; resistance, cap, frequent and tempdu
	 * are not compared there.
	 */
	static final String resistance1 = "K\u2126";//常量用于查找对应单位
	static final String resistance2 = "M\u2126";
	static final String resistance = "\u2126";
	static final String cap = "F";
	static final String cap1 = "uF";
	static final String cap2 = "mF";
	static final String frequent = "HZ";
	static final String frequent1 = "KHZ";
	static final String tempF = "\u00b0F";
	static final String frequent2 = "MHZ";
	static final String tempdu = "\u00b0";

	public static enum GraphStyle {//绘制样式
		Multimeter, OSC, Temp, RealTime
	};

	public static enum OSCStyle {//绘制样式
		General, Return
	};

	private boolean isrealtime = false;//是否实时模式
	private boolean ishold = false;//图表是否锁定
	/**
	 * Cached by addOSCdata and read by setOSCSstyle, so a later Return redraw uses the scale and
	 * unit of the most recent info.
	 */
	double lengY = 0;//示波器绘图
	String OSCUnit = "";//示波器绘图

	/**
	 * Upper bound for x-axis growth in add, and the number of points kept in real-time mode.
	 * RealTime sets it to 100 and no shown code restores 300, so later styles keep 100.
	 */
	int maxAxisX = 300;

	public MeterboxGraph() {
		if (mCurrentSeries != null) {
			mCurrentSeries.clear();
			mCurrentSeries = null;
		}
		mCurrentSeries = new XYSeries("data");//显示项
		mDataset.addSeries(mCurrentSeries);

		// 為当前序列的渲染器定制的
		mRenderer.addSeriesRenderer(mCurrentRenderer);

		// 乱七八糟设置
		mRenderer.setShowGrid(true);

		//设置当前序列样式
		mCurrentRenderer.setColor(Color.BLUE);
		mCurrentRenderer.setPointStyle(PointStyle.POINT);

		mCurrentSeries.clear();
		mSeries = mCurrentSeries;
	}

	/**
	 * Clears the series before the preset, so no points from the previous style remain. RealTime
	 * reuses the multimeter preset, then overrides units, margins, zoom, pan and click. Temp sets
	 * only the meter type.
	 */
	public void setGraphStyle(GraphStyle style) {
		isrealtime = false;
		mRenderer.setMeterType(style);
		if (mCurrentSeries != null) {
			mCurrentSeries.clear();
		}
		switch (style) {
		case Multimeter:
			multimeter();
			break;
		case OSC:
			osc();
			break;
		case Temp:
			temp();
			break;
		case RealTime:
			isrealtime = true;
			maxAxisX = 100;
			multimeter();
			mRenderer.setShowUnit(false);
			mRenderer.setMargins(new int[] { 0, 65, 0, 0 });
			mRenderer.setZoomEnabled(false, false);
			mRenderer.setPanEnabled(false, false);
			mRenderer.setClickEnabled(false);
			break;
		default:
			break;
		}
	}

	/**
	 * Sets the y axis to 0..120 and the x axis to 0..maxAxisX until add rescales them. The later
	 * setLineWidth(2f) is the width that takes effect.
	 */
	private void multimeter() {
		
		//所有参数设置
		//曲线粗細
		mCurrentRenderer.setLineWidth(3);
		//繪圖區y最小值
		mRenderer.setYAxisMin(0);
		//繪圖區y最大值
		mRenderer.setYAxisMax(120);
		//繪圖區x最大值
		mRenderer.setXAxisMax(maxAxisX);
		//繪圖區x最小值
		mRenderer.setXAxisMin(0);
		//网格颜色
		mRenderer.setGridColor(Color.BLACK);
		//網格線樣式
		mRenderer.setGridStyle(1);
		//是否顯示坐標標記
		mRenderer.setShowAxes(true);
		//坐標標記顏色
		mRenderer.setAxesColor(Color.BLACK);
		//繪圖區域label顯示顏色設置
		mRenderer.setLabelsColor(Color.BLACK);
		//繪圖區域X主刻度数量
		mRenderer.setXLabels(10);
		mRenderer.setYLabels(10);
		mRenderer.setChartTitle("");
		mRenderer.setShowLegend(false);
		mRenderer.setExternalZoomEnabled(true);
		//缩放工具栏隐藏
		mRenderer.setZoomButtonsVisible(false);
		mRenderer.setScrollBarVisible(true);
		mRenderer.setYLabelsAlign(Paint.Align.RIGHT);
		mRenderer.setMargins(new int[] { 0, 75, 30, 0 });
		
		mRenderer.setMarginsColor(Color.argb(0, 255, 0, 0));
		mRenderer.setShowCustomTextGrid(true);
		mRenderer.setshowAxesOutside(false);
		mRenderer.setShowRightAxis(true);
		mRenderer.setClickEnabled(true);
		mRenderer.setSelectableBuffer(20);
		mRenderer.setPointSize(4f);
		mRenderer.setResetmodel(1);
		mRenderer.setLabelsTextSize(14f);
		mRenderer.setShowUnit(true);
		mRenderer.setShowTitleText(false);
		//曲线节点样式
		mCurrentRenderer.setPointStyle(PointStyle.CIRCLE);
		mCurrentRenderer.setFillPoints(true);
		mCurrentRenderer.setLineWidth(2f);
	}
	
	/**
	 * Numeric axis labels are turned off (count 0) because setOSCSstyle adds its own text labels.
	 */
	private void osc() {
		multimeter();
		mRenderer.setShowUnit(false);
		mRenderer.setXLabels(0);
		mRenderer.setYLabels(0);
		mRenderer.setShowTitleText(true);
		mCurrentRenderer.setPointStyle(PointStyle.POINT);
		mRenderer.setMargins(new int[] { 30, 1, 30, 0 });
	}

	private void temp() {
		
	}

	public XYMultipleSeriesDataset getmDataset() {
		return mDataset;
	}

	public XYMultipleSeriesRenderer getmRenderer() {
		return mRenderer;
	}

	public XYSeries getSeries() {
		return mCurrentSeries;
	}

	public XYSeriesRenderer getmCurrentRenderer() {
		return mCurrentRenderer;
	}

	/**
	 * Replaces only the reference used by add and the getters; the dataset keeps the series added
	 * in the constructor.
	 */
	public void setSeries(XYSeries series) {
		mCurrentSeries = series;
	}

	/**
	 * Last x window that realtime computed, reused and shifted by one when the series reports no
	 * maximum.
	 */
	private double tempmaxX = 0;
	private double tempminX = 0;

	/**
	 * The text is the OL marker unchanged, or the value formatted by correctData in the given
	 * unit. A y of exactly 0 always shows "0", even for OL.
	 */
	public void add(double x, double y, String time, String rangle, String unit,
			String strdatavalue) {
		String bsTmp = "";
		
		if (!strdatavalue.equals("OL")) {
			bsTmp = formatdataout(y, unit);
		} else {
			bsTmp = strdatavalue;
		}
		if(y == 0)
		{
			bsTmp = "0";
		}
		mCurrentSeries.add(x, y, time, rangle, unit, bsTmp);// 可視化的繪圖
        
		//處理y軸極值, hold就是为了在锁定时不改变y轴值
		if (!ishold) {
			double tempmaxY = mCurrentSeries.getMaxY();
			double tempminY = mCurrentSeries.getMinY();
			double fc = Math.abs(tempminY);

			// Skips rescaling when the series reports Double.MAX_VALUE as its minimum, which marks
			// that no minimum exists.
			if (tempminY != Double.MAX_VALUE) {
				if (fc > tempmaxY) {
					tempmaxY = tempmaxY + Math.abs(tempminY / 10);
					tempminY = tempminY + (tempminY / 10);
				} else {
					tempminY = tempminY + (-tempmaxY / 10);
					tempmaxY = tempmaxY + Math.abs((tempmaxY / 10));
				}
				if (tempmaxY == tempminY)//如果只有一个点，即极值相同，那么直接扩展两个单位
				{
					// After padding the two ends can only be equal when both are 0, so a lone 0
					// reading gives a -1..1 axis.
					tempmaxY = tempmaxY + 1;
					tempminY = tempminY - 1;
				}
				mRenderer.setYAxisMax(tempmaxY);
				mRenderer.setYAxisMin(tempminY);
			}

			// Only the right edge moves, one past the newest x (x=40 sets max 41), and it stops
			// once x reaches maxAxisX.
			if (x < maxAxisX) {
				if (!isrealtime) {
					mRenderer.setXAxisMax(x + 1);//只加最大值，相当于每次右边+1
				}
			}
		}
		
		//处理实时模式极值
		if (isrealtime) {
			realtime();
		}
	}

	/**
	 * Removes one oldest point per call once the count passes maxAxisX, so the series settles at
	 * maxAxisX points. The window runs from newest x - maxAxisX + 1 to newest x + 1; with maxAxisX
	 * 100 and newest x 250 that is 151..251. Points are trimmed even under hold, but the axes then
	 * stay where they are.
	 */
	private void realtime() {
		if (mCurrentSeries.getItemCount() > maxAxisX) {
			mCurrentSeries.remove(0);

			double tempmaxx = mCurrentSeries.getMaxX() + 1;
			double tempminx = mCurrentSeries.getMaxX() - maxAxisX + 1;

			// Adding 1 to -Double.MAX_VALUE leaves it unchanged, so this test still detects a
			// series that reports no maximum.
			if (tempmaxx != -Double.MAX_VALUE) {
				tempmaxX = tempmaxx;
				tempminX = tempminx;
			} else {
				tempmaxX = tempmaxX + 1;
				tempminX = tempminX + 1;
				tempmaxx = tempmaxX;
				tempminx = tempminX;
			}
			if(!ishold)
			{
				mRenderer.setXAxisMax(tempmaxx);
				mRenderer.setXAxisMin(tempminx);
			}
		}
	}

	public void sethold(boolean hold) {
		ishold = hold;
	}

	/**
	 * Trigger icon 1 or 2 selects one of two images and any other value selects the third, each
	 * loaded as a classpath resource relative to GraphicalView. Titles refresh on every call. Only
	 * a non-null Data1 replaces the cached arrays and redraws in General style; Data2 and Freq are
	 * kept for a later Return.
	 */
	public void addOSCdata(double[] Data1, double[] Data2, String[] Freq,
			OSCInfo info) {
		Bitmap bmp;
		int triggerIco = info.getTriggerIco();
		if (triggerIco == 1) {
			bmp = BitmapFactory.decodeStream(GraphicalView.class
					.getResourceAsStream("image/downline.png"));
		} else if (triggerIco == 2) {
			bmp = BitmapFactory.decodeStream(GraphicalView.class
					.getResourceAsStream("image/upline.png"));
		} else {
			bmp = BitmapFactory.decodeStream(GraphicalView.class
					.getResourceAsStream("image/noline.png"));
		}
		mRenderer.setBitmap(bmp, 0, 0);
		mRenderer.setBottomY(20);
		mRenderer.setLeftChartTitle(info.getOSCTime(), 0);

		String del_Bstatus = info.getDel_Bstatus();
		mRenderer.setChartTitle(del_Bstatus);

		if (del_Bstatus.equals("REC")) {
			mRenderer.setRightChartTitle("Page:" + info.getPage(), 0);
		} else {
			mRenderer.setRightChartTitle("", 0);
		}

		mRenderer.setBottomChartTitle1("Vp-p=" + info.getVp_p());
		mRenderer.setBottomChartTitle2(info.getVpp());
		mRenderer.setBottomChartTitle3(info.getFrequency());
		mRenderer.setBottomChartTitle4(info.getSamplingRate());
		mRenderer.setBottomChartTitle5("Fast");
		mRenderer.setBottomChartTitle6("Slow");

		if (info.getSpeedSign().equals("Fast")) {
			mRenderer.setBottomChartTitle5TextColor(Color.YELLOW);
			mRenderer.setBottomChartTitle6TextColor(Color.rgb(145, 145, 145));
		} else {
			mRenderer.setBottomChartTitle6TextColor(Color.YELLOW);
			mRenderer.setBottomChartTitle5TextColor(Color.rgb(145, 145, 145));
		}

		lengY = info.getLengY();
		OSCUnit = info.getUnit();

		if (Data1 != null) {
			OSCdata1 = Data1;
			OSCdata2 = Data2;
			FreqValue = Freq;
			setOSCSstyle(OSCStyle.General);
		}

	}

	private double[] OSCdata1;
	private double[] OSCdata2;
	private String[] FreqValue;

	/**
	 * Return plots OSCdata2 with the FreqValue entries and needs both arrays non-null, with
	 * FreqValue at least as long as OSCdata2. The guard itself checks only OSCdata1.
	 */
	public void setOSCSstyle(OSCStyle style) {
		switch (style) {
		case Return:
			mCurrentSeries.clear();
			if (OSCdata1 != null) {
				for (int i = 0; i < OSCdata2.length; i++) {
					mCurrentSeries.add(
							i,
							OSCdata2[i],
							"",
							"",
							FreqValue[i],
							formatdataout(OSCdata2[i], "") + OSCUnit);
				}

				mRenderer.clearXTextLabels();
				// Adds 61 blank x labels, one every 10 from -150 to 450.
				for (int i = -150; i <= 450; i = i + 10) {
					mRenderer.addXTextLabel(i, "");
				}

				mRenderer.setXAxisMax(120);
				mRenderer.setXAxisMin(0);

				// With lengY 2 the y axis runs -1..12.
				mRenderer.setYAxisMin(-lengY / 2);
				mRenderer.setYAxisMax(lengY * 3 * 2);
			}
			break;

		default:

			mCurrentSeries.clear();
			if (OSCdata1 != null) {
				for (int i = 0; i < OSCdata1.length; i++) {

					mCurrentSeries.add(i, OSCdata1[i], "", "", "",
							formatdataout(OSCdata1[i], "") + OSCUnit);
				}

				mRenderer.clearTextLabels();

				mRenderer.setLeftChartTextSize(20);
				mRenderer.setRightChartTextSize(20);

				// Adds 25 blank x labels, one every 25 from -150 to 450.
				for (int i = -150; i <= 450; i = i + 25) {
					mRenderer.addXTextLabel(i, "");
				}

				mRenderer.setXAxisMin(0);
				mRenderer.setXAxisMax(300);

				// Example with lengY 2: y labels run from -12 to 12 in steps of 2, the axis spans
				// ±7, and pan and zoom are limited to ±14. The label loop advances by lengY, so it
				// relies on lengY being positive.
				double endy = lengY / 2;
				double lengy_ = lengY * 3;
				double a = -lengy_ * 2;
				double b = lengy_ * 2;

				while (a <= b) {
					mRenderer.addYTextLabel(a, a + "");
					a = a + lengY;
				}

				mRenderer.setYAxisMin(-(lengy_ + endy));
				mRenderer.setYAxisMax(lengy_ + endy);
				double[] limits = { -150, 450, -(lengy_ + endy) * 2,
						(lengy_ + endy) * 2 };
				mRenderer.setPanLimits(limits);
				mRenderer.setZoomLimits(new double[] { -150, 450,
						-(lengy_ + endy) * 2, (lengy_ + endy) * 2 });
			}

			break;
		}

	}

	/**
	 * Forwards to correctData; setOSCSstyle passes an empty unit, so values are only trimmed.
	 */
	public String formatdataout(double data, String type) {

		return correctData(data, type);
	}

	private String Totemp(double value, String vt) {
		double dd;
		if (vt.contains("\u2109")) {
			dd = value * 9 / 5 + 32;
		} else {
			dd = (value);
		}

		return dd + "";
	}

	private String ToCAP(double value) {

		return "";
	}

	/**
	 * Scales by a thousand or a million according to magnitude and adds no unit suffix. For
	 * example, 2500 becomes "2.5" and -2500 becomes "-2.5". 1234567 becomes "1.23456", because the
	 * text is cut to 7 characters rather than rounded.
	 */
	public String formatdataout(double value) {
		double dd = 0;

		if (value <= -1e6) {
			dd = (value / (1e6));
		} else if (value <= -1e3) {
			dd = (value / (1e3));
		} else {
			if (value < 1e3) {
				dd = (value);
			} else if (value < 1e6) {
				dd = (value / (1e3));
			} else {
				dd = (value / (1e6));
			}
		}

		String text = Double.toString(dd);
		// Going through BigDecimal avoids Double's exponent form, so 1.0E-4 prints as "0.00010".
		BigDecimal bg = new BigDecimal(text);

		text = bg.toPlainString();

		if (text.length() > 7) {
			return text.substring(0, 7);
		} else {
			return text;
		}
	}

	/**
	 * The checks are independent equals tests, and at most one can match. Any other unit,
	 * including the empty string, leaves the value unchanged. Examples: 4700 in resistance1 gives
	 * "4.7", 25 in tempF gives "77.0", and 1234.5678 with no unit is cut to "1234.56". A minus
	 * sign counts toward the 7 characters.
	 */
	public String correctData(double value, String strunit) {
		//根据不同单位进行除法计算
		double data;
		data = value;
		if (strunit.equals(resistance1)) {
			data = value / 1e3;
		}

		if (strunit.equals(resistance2)) {
			data = value / 1e6;
		}

		if (strunit.equals(cap1)) {
			data = value / 1e3;
		}

		if (strunit.equals(cap2)) {
			data = value / 1e6;
		}

		if (strunit.equals(tempF)) {
			data = 9 * value / 5 + 32;
		}

		if (strunit.equals(frequent1)) {
			data = value / 1e3;
		}

		if (strunit.equals(frequent2)) {
			data = value / 1e6;
		}

		String text = Double.toString(data);

		BigDecimal bg = new BigDecimal(text);
		String strdata = bg.toPlainString();
		if (strdata.length() > 7) {
			strdata = strdata.substring(0, 7);
		}
		return strdata;
	}

}
