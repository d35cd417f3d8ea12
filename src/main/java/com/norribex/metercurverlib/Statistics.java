/*
 * Draws a text report for the group last passed to show(). Everything it prints is rebuilt in
 * lines() from static state: the log info and date pattern set by show(), and the sample count and
 * min/max read from MeterboxGraph.mSeries. onDraw writes one line per row. toBitmap reuses onDraw
 * on a white bitmap sized to fit those lines.
 */
package com.norribex.metercurverlib;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cem.meterbox.MeterboxGraph;

import com.norribex.androidclient.Meterboxsql.DBHelperLogInfo;
import com.norribex.meterbox.mainwindow.R;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.model.XYSeries;

/**
 * The report beside the chart: the shown group's project, meter, user, times, sample count and
 * rate, and the lowest and highest value of its curve.
 */
public class Statistics extends View {

	/**
	 * These fields are static, so every Statistics view shows the same group; show() is called
	 * from GetDataThread's run.
	 */
	public static String meterid = "";
	private static DBHelperLogInfo loginfo;
	private static String formattime = "MM/dd/yyyy";

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Statistics(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
	}

	/** Sets the group that the report describes, with the user's date pattern. */
	static void show(DBHelperLogInfo info, String dateformat) {
		loginfo = info;
		formattime = dateformat;
		meterid = info.getMeterID();
	}

	private List<String> lines() {
		List<String> lines = new ArrayList<String>();
		Resources res = getResources();
		lines.add(res.getString(R.string.Report));
		DBHelperLogInfo info = loginfo;
		// Before any group has been shown, the report holds only its title.
		if (info == null) {
			return lines;
		}
		curvertools tools = new curvertools(formattime);
		// The sample count and min/max come from the chart's current series, not from the log
		// info.
		XYSeries series = MeterboxGraph.mSeries;
		int count = series == null ? 0 : series.getItemCount();
		lines.add(res.getString(R.string.probjecname) + info.getProjectName());
		// Only the text before the first comma of the meter type is shown.
		lines.add(res.getString(R.string.MeterName) + info.getMeterTpype().split(",")[0]);
		lines.add(res.getString(R.string.MeterID) + info.getMeterID());
		lines.add(res.getString(R.string.UserName) + info.getUserName());
		lines.add(res.getString(R.string.FirstTime) + tools.formattime2(info.getStartTime()));
		lines.add(res.getString(R.string.LastTime) + tools.formattime2(info.getEndTime()));
		lines.add(res.getString(R.string.Timerange)
				+ curvertools.getToCountTime("yyyy-MM-dd HH:mm:ss", info.getStartTime(), info.getEndTime()));
		lines.add(res.getString(R.string.Samplecount) + count);
		lines.add(res.getString(R.string.SampleFreq) + info.getSampleRate());
		// Min/max is added only when there are samples, so the report has at most 11 lines.
		if (count > 0) {
			lines.add(res.getString(R.string.MinMax) + curvertools.toDecimalt(series.getMinY()) + " / "
					+ curvertools.toDecimalt(series.getMaxY()));
		}
		return lines;
	}

	private float lineHeight() {
		return paint.getTextSize() * 1.4f;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height fits 11 lines plus one text size. For example, with a 32-pixel text size:
		// 44.8 × 11 + 32 = 524 pixels.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				(int) (lineHeight() * 11 + paint.getTextSize()));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(Color.BLACK);
		// The first baseline is one line height down, so the first line's text stays inside the
		// view.
		float y = lineHeight();
		for (String line : lines()) {
			canvas.drawText(line, paint.getTextSize() / 2, y, paint);
			y += lineHeight();
		}
	}

	/** A new image of the report, for the PDF. */
	public Bitmap toBitmap() {
		// If the view has not been laid out yet, its width is 0, so the bitmap falls back to 480
		// pixels wide. Its height leaves one spare line below the text.
		Bitmap bitmap = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 480,
				(int) (lineHeight() * (lines().size() + 1)), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		onDraw(canvas);
		return bitmap;
	}
}
