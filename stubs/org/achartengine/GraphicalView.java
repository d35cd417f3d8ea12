/*
 * Stand-in for the customised AChartEngine chart library, which no registry serves: the chart
 * view. It draws the dataset's curves as lines over the renderer's axis ranges, with the grid,
 * the alarm band, the titles and the remark label; zooms and pans those ranges; picks the point
 * nearest a touch; and exports the first curve as CSV, PNG or PDF through the app's writers.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import cem.meterbox.CreatMultimeterCSV;
import cem.meterbox.CreatMultimeterPDF;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.SeriesSelection;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.tools.PanListener;
import org.achartengine.tools.ZoomEvent;
import org.achartengine.tools.ZoomListener;

public class GraphicalView extends View {

    private static final double ZOOM_RATE = 1.5;

    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final List<ZoomListener> zoomListeners = new ArrayList<ZoomListener>();
    private final List<PanListener> panListeners = new ArrayList<PanListener>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX = -1, downY = -1, lastX, lastY;

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    public void repaint() {
        postInvalidate();
    }

    /**
     * In this stub both flags are ignored, so the listener hears every zoom. AChartEngine instead
     * registers it with the zoom buttons only when onButtons is set, and with pinch zoom only when
     * onPinch is set.
     */
    public void addZoomListener(ZoomListener listener, boolean onButtons, boolean onPinch) {
        zoomListeners.add(listener);
    }

    public void addPanListener(PanListener listener) {
        panListeners.add(listener);
    }

    /** The plotting area inside the margins, in view pixels. */
    public Rect getDrawSize() {
        int width = getWidth() > 0 ? getWidth() : 480;
        int height = getHeight() > 0 ? getHeight() : 320;
        int[] m = renderer.getMargins();
        return new Rect(m[1], m[0], Math.max(m[1] + 1, width - m[3]), Math.max(m[0] + 1, height - m[2]));
    }

    // ------------------------------------------------------------------ zoom and pan

    public void zoomIn() {
        zoom(1 / ZOOM_RATE);
    }

    public void zoomOut() {
        zoom(ZOOM_RATE);
    }

    private void zoom(double factor) {
        double[] limits = renderer.getZoomLimits();
        if (renderer.isZoomXEnabled()) {
            double[] x = scale(renderer.getXAxisMin(), renderer.getXAxisMax(), factor, limits, 0);
            renderer.setXAxisMin(x[0]);
            renderer.setXAxisMax(x[1]);
        }
        if (renderer.isZoomYEnabled()) {
            double[] y = scale(renderer.getYAxisMin(), renderer.getYAxisMax(), factor, limits, 2);
            renderer.setYAxisMin(y[0]);
            renderer.setYAxisMax(y[1]);
        }
        for (ZoomListener listener : zoomListeners) {
            listener.zoomApplied(new ZoomEvent());
        }
        repaint();
    }

    private static double[] scale(double min, double max, double factor, double[] limits, int at) {
        double centre = (min + max) / 2, half = (max - min) / 2 * factor;
        double lo = centre - half, hi = centre + half;
        if (limits != null) {
            lo = Math.max(lo, limits[at]);
            hi = Math.min(hi, limits[at + 1]);
        }
        return new double[] {lo, hi};
    }

    /** Fits the axes to the first curve's points. */
    public void zoomReset() {
        XYSeries series = firstSeries();
        if (series != null && series.getItemCount() > 0) {
            double minX = Double.MAX_VALUE, maxX = series.getMaxX();
            for (int i = 0; i < series.getItemCount(); i++) {
                minX = Math.min(minX, series.getX(i));
            }
            double minY = series.getMinY(), maxY = series.getMaxY();
            double pad = Math.max((maxY - minY) / 10, 1e-9);
            if (maxY == minY) {
                pad = 1;
            }
            renderer.setXAxisMin(minX);
            renderer.setXAxisMax(maxX > minX ? maxX : minX + 1);
            renderer.setYAxisMin(minY - pad);
            renderer.setYAxisMax(maxY + pad);
        }
        for (ZoomListener listener : zoomListeners) {
            listener.zoomReset();
        }
        repaint();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = event.getX();
            downY = lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            pan(event.getX() - lastX, event.getY() - lastY);
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }

    private void pan(float dx, float dy) {
        Rect area = getDrawSize();
        double[] limits = renderer.getPanLimits();
        if (renderer.isPanXEnabled() && dx != 0) {
            double shift = -dx / area.width() * (renderer.getXAxisMax() - renderer.getXAxisMin());
            if (limits == null || (renderer.getXAxisMin() + shift >= limits[0] && renderer.getXAxisMax() + shift <= limits[1])) {
                renderer.setXAxisMin(renderer.getXAxisMin() + shift);
                renderer.setXAxisMax(renderer.getXAxisMax() + shift);
            }
        }
        if (renderer.isPanYEnabled() && dy != 0) {
            double shift = dy / area.height() * (renderer.getYAxisMax() - renderer.getYAxisMin());
            if (limits == null || (renderer.getYAxisMin() + shift >= limits[2] && renderer.getYAxisMax() + shift <= limits[3])) {
                renderer.setYAxisMin(renderer.getYAxisMin() + shift);
                renderer.setYAxisMax(renderer.getYAxisMax() + shift);
            }
        }
        for (PanListener listener : panListeners) {
            listener.panApplied();
        }
        repaint();
    }

    /** The point of the first curve nearest the last touch-down, or null when there is none. */
    public SeriesSelection getCurrentSeriesAndPoint() {
        XYSeries series = firstSeries();
        if (series == null || series.getItemCount() == 0 || downX < 0) {
            return null;
        }
        Rect area = getDrawSize();
        int best = -1;
        double bestDistance = Double.MAX_VALUE;
        float bestX = 0, bestY = 0;
        for (int i = 0; i < series.getItemCount(); i++) {
            float px = toScreenX(series.getX(i), area), py = toScreenY(series.getY(i), area);
            double distance = Math.hypot(px - downX, py - downY);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
                bestX = px;
                bestY = py;
            }
        }
        float r = renderer.getPointSize();
        RectF at = new RectF(bestX - r, bestY - r, bestX + r, bestY + r);
        if (bestDistance > renderer.getSelectableBuffer()) {
            return new SeriesSelection(-1, at, renderer.getMeterTpye(), "", "", "", "");
        }
        return new SeriesSelection(best, at, renderer.getMeterTpye(), series.getFun(best),
                series.getStrDatavalue(best), series.getUnit(best), series.getTime(best));
    }

    // ------------------------------------------------------------------ drawing

    private XYSeries firstSeries() {
        return dataset.getSeriesCount() > 0 ? dataset.getSeriesAt(0) : null;
    }

    private float toScreenX(double x, Rect area) {
        double span = renderer.getXAxisMax() - renderer.getXAxisMin();
        return (float) (area.left + (x - renderer.getXAxisMin()) / (span == 0 ? 1 : span) * area.width());
    }

    private float toScreenY(double y, Rect area) {
        double span = renderer.getYAxisMax() - renderer.getYAxisMin();
        return (float) (area.bottom - (y - renderer.getYAxisMin()) / (span == 0 ? 1 : span) * area.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect area = getDrawSize();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(renderer.getMarginsColor());
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        paint.setTextSize(renderer.getLabelsTextSize());
        drawGrid(canvas, area);
        canvas.save();
        canvas.clipRect(area);
        for (int s = 0; s < dataset.getSeriesCount() && s < renderer.getSeriesRendererCount(); s++) {
            drawAlarm(canvas, area, renderer.getSeriesRendererAt(s));
            drawSeries(canvas, area, dataset.getSeriesAt(s), renderer.getSeriesRendererAt(s));
        }
        canvas.restore();
        drawTitles(canvas, area);
    }

    private void drawGrid(Canvas canvas, Rect area) {
        paint.setStrokeWidth(1);
        List<Float> xs = new ArrayList<Float>(), ys = new ArrayList<Float>();
        List<String> yTexts = new ArrayList<String>();
        double xMin = renderer.getXAxisMin(), xMax = renderer.getXAxisMax();
        double yMin = renderer.getYAxisMin(), yMax = renderer.getYAxisMax();
        for (int i = 0; i <= renderer.getXLabels() && renderer.getXLabels() > 0; i++) {
            xs.add(toScreenX(xMin + (xMax - xMin) * i / renderer.getXLabels(), area));
        }
        for (Double x : renderer.getXTextLabelLocations()) {
            if (x >= xMin && x <= xMax) {
                xs.add(toScreenX(x, area));
            }
        }
        for (int i = 0; i <= renderer.getYLabels() && renderer.getYLabels() > 0; i++) {
            double y = yMin + (yMax - yMin) * i / renderer.getYLabels();
            ys.add(toScreenY(y, area));
            yTexts.add(label(y));
        }
        for (Map.Entry<Double, String> y : renderer.getYTextLabels().entrySet()) {
            if (y.getKey() >= yMin && y.getKey() <= yMax) {
                ys.add(toScreenY(y.getKey(), area));
                yTexts.add(y.getValue());
            }
        }
        if (renderer.isShowGrid()) {
            paint.setColor(renderer.getGridColor());
            for (float x : xs) {
                canvas.drawLine(x, area.top, x, area.bottom, paint);
            }
            for (float y : ys) {
                canvas.drawLine(area.left, y, area.right, y, paint);
            }
        }
        if (renderer.isShowAxes()) {
            paint.setColor(renderer.getAxesColor());
            canvas.drawLine(area.left, area.top, area.left, area.bottom, paint);
            canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
        }
        paint.setColor(renderer.getLabelsColor());
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < ys.size(); i++) {
            canvas.drawText(yTexts.get(i), area.left - 4, ys.get(i) + paint.getTextSize() / 3, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i <= renderer.getXLabels() && renderer.getXLabels() > 0; i++) {
            canvas.drawText(label(xMin + (xMax - xMin) * i / renderer.getXLabels()), xs.get(i),
                    area.bottom + paint.getTextSize() + 2, paint);
        }
    }

    private static String label(double value) {
        return Math.abs(value) >= 10 || value == Math.rint(value)
                ? String.valueOf(Math.round(value)) : String.format("%.2f", value);
    }

    private void drawAlarm(Canvas canvas, Rect area, XYSeriesRenderer r) {
        if (!r.isEnableAlarm()) {
            return;
        }
        float upper = toScreenY(r.getAlarmLimit(), area), lower = toScreenY(r.getAlarmLowerdata(), area);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(r.getAlarmLimitcolor());
        paint.setAlpha(40);
        canvas.drawRect(area.left, area.top, area.right, upper, paint);
        paint.setColor(r.getAlarmLoweColor());
        paint.setAlpha(40);
        canvas.drawRect(area.left, lower, area.right, area.bottom, paint);
        paint.setStrokeWidth(2);
        paint.setColor(r.getAlarmLimitcolor());
        canvas.drawLine(area.left, upper, area.right, upper, paint);
        paint.setColor(r.getAlarmLoweColor());
        canvas.drawLine(area.left, lower, area.right, lower, paint);
    }

    private void drawSeries(Canvas canvas, Rect area, XYSeries series, XYSeriesRenderer r) {
        paint.setColor(r.getColor());
        paint.setStrokeWidth(r.getLineWidth());
        paint.setStyle(Paint.Style.STROKE);
        Path line = new Path();
        int count = series.getItemCount();
        for (int i = 0; i < count; i++) {
            float x = toScreenX(series.getX(i), area), y = toScreenY(series.getY(i), area);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        canvas.drawPath(line, paint);
        if (r.getPointStyle() == PointStyle.POINT) {
            return;
        }
        paint.setStyle(r.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        float s = renderer.getPointSize();
        for (int i = 0; i < count; i++) {
            float x = toScreenX(series.getX(i), area), y = toScreenY(series.getY(i), area);
            switch (r.getPointStyle()) {
            case CIRCLE:
                canvas.drawCircle(x, y, s, paint);
                break;
            case SQUARE:
                canvas.drawRect(x - s, y - s, x + s, y + s, paint);
                break;
            case X:
                canvas.drawLine(x - s, y - s, x + s, y + s, paint);
                canvas.drawLine(x - s, y + s, x + s, y - s, paint);
                break;
            default:
                Path mark = new Path();
                mark.moveTo(x, y - s);
                if (r.getPointStyle() == PointStyle.DIAMOND) {
                    mark.lineTo(x + s, y);
                    mark.lineTo(x, y + s);
                    mark.lineTo(x - s, y);
                } else {
                    mark.lineTo(x + s, y + s);
                    mark.lineTo(x - s, y + s);
                }
                mark.close();
                canvas.drawPath(mark, paint);
            }
        }
    }

    private void drawTitles(Canvas canvas, Rect area) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(renderer.getLabelsColor());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(renderer.getChartTitle(), area.centerX(), paint.getTextSize() + 2, paint);
        if (renderer.isShowTitleText()) {
            if (renderer.getBitmap() != null) {
                canvas.drawBitmap(renderer.getBitmap(), renderer.getBitmapX(), renderer.getBitmapY(), paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(renderer.getLeftChartTextSize());
            canvas.drawText(renderer.getLeftChartTitle(), area.left + 24, paint.getTextSize(), paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(renderer.getRightChartTextSize());
            canvas.drawText(renderer.getRightChartTitle(), area.right, paint.getTextSize(), paint);
            String[] bottom = renderer.getBottomChartTitles();
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(renderer.getLabelsTextSize());
            float step = area.width() / (float) bottom.length, y = area.bottom + renderer.getBottomY();
            for (int i = 0; i < bottom.length; i++) {
                paint.setColor(i == 4 ? renderer.getBottomChartTitle5TextColor()
                        : i == 5 ? renderer.getBottomChartTitle6TextColor() : renderer.getLabelsColor());
                canvas.drawText(bottom[i], area.left + step * i, y, paint);
            }
        }
        if (renderer.getshowaddtext() && renderer.getRemarksLabel() != null && renderer.getRemarksLabel().length() > 0) {
            paint.setTextSize(renderer.getLabelsTextSize() + 4);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(renderer.getAxesColor());
            canvas.drawText(renderer.getRemarksLabel(), renderer.getRemarkX(), renderer.getRemarkY(), paint);
        }
    }

    // ------------------------------------------------------------------ export

    private static boolean noCard() {
        return !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private Bitmap toBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 480, getHeight() > 0 ? getHeight() : 320,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xffffffff);
        draw(canvas);
        return bitmap;
    }

    /** Writes the first curve as CSV; returns its path, "" on failure, or "NoSDCard". */
    public String ToCSV() {
        if (noCard()) {
            return "NoSDCard";
        }
        return new CreatMultimeterCSV(firstSeries()).MultimeterToCSV();
    }

    /** Writes the chart as PNG under Meterbox/PNG; returns its path, "" on failure, or "NoSDCard". */
    public String ToImageSDcard() {
        if (noCard()) {
            return "NoSDCard";
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "Meterbox" + File.separator + "PNG");
        dir.mkdirs();
        File file = new File(dir, new SimpleDateFormat("MMddyyyyHHmmss").format(new Date()) + ".png");
        Bitmap bitmap = toBitmap();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (Exception e) {
            return "";
        } finally {
            bitmap.recycle();
        }
    }

    /** Writes the statistics image, the chart and the first curve's table as PDF; returns its paths joined by ';'. */
    public String ToPDf(Bitmap statistics) {
        if (noCard()) {
            return "NoSDCard";
        }
        return new CreatMultimeterPDF().createPDF(firstSeries(), statistics, toBitmap());
    }
}
