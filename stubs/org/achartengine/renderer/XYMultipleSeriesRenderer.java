/*
 * Stand-in for the customised AChartEngine chart library, which no registry serves.
 */
package org.achartengine.renderer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import cem.meterbox.MeterboxGraph;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * How a chart looks: axis ranges, grid, labels, margins, titles, the scope screen's captions and
 * the user's remark label. It keeps what is set on it; GraphicalView draws from it.
 */
public class XYMultipleSeriesRenderer {

    private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<XYSeriesRenderer>();
    /**
     * The axis range starts fixed at 0 to 10 in this stub; the public AChartEngine renderer leaves
     * unset bounds at a null marker, so the chart fits each unset bound to the data instead.
     */
    private double xAxisMin, xAxisMax = 10, yAxisMin, yAxisMax = 10;
    private double[] panLimits, zoomLimits;
    private boolean zoomXEnabled = true, zoomYEnabled = true, panXEnabled = true, panYEnabled = true;
    private boolean externalZoomEnabled, zoomButtonsVisible, clickEnabled, scrollBarVisible;
    private int selectableBuffer = 15;
    /**
     * The legend starts hidden here, unlike the public AChartEngine renderer, where it is shown
     * until setShowLegend(false) is called.
     */
    private boolean showGrid, showAxes = true, showLegend, showCustomTextGrid, showAxesOutside, showRightAxis;
    /**
     * Axes and labels start gray in this stub, whereas the public AChartEngine renderer starts
     * both at light gray.
     */
    private int gridColor = Color.GRAY, gridStyle, axesColor = Color.GRAY, labelsColor = Color.GRAY;
    private float labelsTextSize = 10;
    private int xLabels = 5, yLabels = 5;
    private Paint.Align yLabelsAlign = Paint.Align.CENTER;
    private String chartTitle = "";
    private int[] margins = {20, 30, 10, 20};
    private int marginsColor = Color.TRANSPARENT;
    private float pointSize = 3;
    private final Map<Double, String> xTextLabels = new LinkedHashMap<Double, String>();
    private final Map<Double, String> yTextLabels = new LinkedHashMap<Double, String>();
    private int resetmodel;
    private boolean showUnit, showTitleText;
    private MeterboxGraph.GraphStyle meterType;
    private Bitmap bitmap;
    private int bitmapX, bitmapY, bottomY;
    private String leftChartTitle = "", rightChartTitle = "";
    private int leftChartTextSize = 15, rightChartTextSize = 15;
    private final String[] bottomChartTitles = {"", "", "", "", "", ""};
    private int bottomChartTitle5TextColor = Color.GRAY, bottomChartTitle6TextColor = Color.GRAY;
    private String remarksLabel = "";
    private int remarkX, remarkY;
    private boolean showaddtext;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        seriesRenderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return seriesRenderers.size();
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return seriesRenderers.get(index);
    }

    public double getXAxisMin() { return xAxisMin; }
    public void setXAxisMin(double min) { xAxisMin = min; }
    public double getXAxisMax() { return xAxisMax; }
    public void setXAxisMax(double max) { xAxisMax = max; }
    public double getYAxisMin() { return yAxisMin; }
    public void setYAxisMin(double min) { yAxisMin = min; }
    public double getYAxisMax() { return yAxisMax; }
    public void setYAxisMax(double max) { yAxisMax = max; }

    /** {xMin, xMax, yMin, yMax} that panning keeps within, or null. */
    public double[] getPanLimits() { return panLimits; }
    public void setPanLimits(double[] limits) { panLimits = limits; }
    /** {xMin, xMax, yMin, yMax} that zooming keeps within, or null. */
    public double[] getZoomLimits() { return zoomLimits; }
    public void setZoomLimits(double[] limits) { zoomLimits = limits; }

    public void setZoomEnabled(boolean x, boolean y) { zoomXEnabled = x; zoomYEnabled = y; }
    public boolean isZoomXEnabled() { return zoomXEnabled; }
    public boolean isZoomYEnabled() { return zoomYEnabled; }
    public void setPanEnabled(boolean x, boolean y) { panXEnabled = x; panYEnabled = y; }
    public boolean isPanXEnabled() { return panXEnabled; }
    public boolean isPanYEnabled() { return panYEnabled; }
    public void setExternalZoomEnabled(boolean enabled) { externalZoomEnabled = enabled; }
    public void setZoomButtonsVisible(boolean visible) { zoomButtonsVisible = visible; }
    public void setClickEnabled(boolean enabled) { clickEnabled = enabled; }
    public void setScrollBarVisible(boolean visible) { scrollBarVisible = visible; }
    public int getSelectableBuffer() { return selectableBuffer; }
    public void setSelectableBuffer(int buffer) { selectableBuffer = buffer; }

    public boolean isShowGrid() { return showGrid; }
    public void setShowGrid(boolean show) { showGrid = show; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }
    public void setGridStyle(int style) { gridStyle = style; }
    public boolean isShowAxes() { return showAxes; }
    public void setShowAxes(boolean show) { showAxes = show; }
    public int getAxesColor() { return axesColor; }
    public void setAxesColor(int color) { axesColor = color; }
    public int getLabelsColor() { return labelsColor; }
    public void setLabelsColor(int color) { labelsColor = color; }
    public float getLabelsTextSize() { return labelsTextSize; }
    public void setLabelsTextSize(float size) { labelsTextSize = size; }
    public int getXLabels() { return xLabels; }
    public void setXLabels(int labels) { xLabels = labels; }
    public int getYLabels() { return yLabels; }
    public void setYLabels(int labels) { yLabels = labels; }
    public void setYLabelsAlign(Paint.Align align) { yLabelsAlign = align; }
    public String getChartTitle() { return chartTitle; }
    public void setChartTitle(String title) { chartTitle = title; }
    public void setShowLegend(boolean show) { showLegend = show; }
    /** {top, left, bottom, right} in pixels. */
    public int[] getMargins() { return margins; }
    public void setMargins(int[] margins) { this.margins = margins; }
    public int getMarginsColor() { return marginsColor; }
    public void setMarginsColor(int color) { marginsColor = color; }
    public float getPointSize() { return pointSize; }
    public void setPointSize(float size) { pointSize = size; }
    public void setShowCustomTextGrid(boolean show) { showCustomTextGrid = show; }
    public void setshowAxesOutside(boolean outside) { showAxesOutside = outside; }
    public void setShowRightAxis(boolean show) { showRightAxis = show; }

    public synchronized void addXTextLabel(double x, String text) { xTextLabels.put(x, text); }
    public synchronized void addYTextLabel(double y, String text) { yTextLabels.put(y, text); }
    public synchronized void clearXTextLabels() { xTextLabels.clear(); }
    /** Clears the labels of both axes. */
    public synchronized void clearTextLabels() { xTextLabels.clear(); yTextLabels.clear(); }
    public synchronized Double[] getXTextLabelLocations() { return xTextLabels.keySet().toArray(new Double[0]); }
    public synchronized Map<Double, String> getYTextLabels() { return new LinkedHashMap<Double, String>(yTextLabels); }

    public void setResetmodel(int model) { resetmodel = model; }
    public boolean isShowUnit() { return showUnit; }
    public void setShowUnit(boolean show) { showUnit = show; }
    public boolean isShowTitleText() { return showTitleText; }
    public void setShowTitleText(boolean show) { showTitleText = show; }
    public MeterboxGraph.GraphStyle getMeterTpye() { return meterType; }
    public void setMeterType(MeterboxGraph.GraphStyle type) { meterType = type; }

    /** The scope's trigger icon, drawn at (x, y) of the title line; may be null. */
    public void setBitmap(Bitmap bitmap, int x, int y) { this.bitmap = bitmap; bitmapX = x; bitmapY = y; }
    public Bitmap getBitmap() { return bitmap; }
    public int getBitmapX() { return bitmapX; }
    public int getBitmapY() { return bitmapY; }
    public int getBottomY() { return bottomY; }
    public void setBottomY(int y) { bottomY = y; }
    public String getLeftChartTitle() { return leftChartTitle; }
    public void setLeftChartTitle(String title, int color) { leftChartTitle = title; }
    public String getRightChartTitle() { return rightChartTitle; }
    public void setRightChartTitle(String title, int color) { rightChartTitle = title; }
    public int getLeftChartTextSize() { return leftChartTextSize; }
    public void setLeftChartTextSize(int size) { leftChartTextSize = size; }
    public int getRightChartTextSize() { return rightChartTextSize; }
    public void setRightChartTextSize(int size) { rightChartTextSize = size; }
    public void setBottomChartTitle1(String title) { bottomChartTitles[0] = title; }
    public void setBottomChartTitle2(String title) { bottomChartTitles[1] = title; }
    public void setBottomChartTitle3(String title) { bottomChartTitles[2] = title; }
    public void setBottomChartTitle4(String title) { bottomChartTitles[3] = title; }
    public void setBottomChartTitle5(String title) { bottomChartTitles[4] = title; }
    public void setBottomChartTitle6(String title) { bottomChartTitles[5] = title; }
    public String[] getBottomChartTitles() { return bottomChartTitles.clone(); }
    public void setBottomChartTitle5TextColor(int color) { bottomChartTitle5TextColor = color; }
    public int getBottomChartTitle5TextColor() { return bottomChartTitle5TextColor; }
    public void setBottomChartTitle6TextColor(int color) { bottomChartTitle6TextColor = color; }
    public int getBottomChartTitle6TextColor() { return bottomChartTitle6TextColor; }

    /** The user's remark, drawn at pixel (x, y) of the chart while setshowaddtext(true). */
    public void addRemarksLabel(String label, int x, int y) { remarksLabel = label; remarkX = x; remarkY = y; }
    public String getRemarksLabel() { return remarksLabel; }
    public int getRemarkX() { return remarkX; }
    public int getRemarkY() { return remarkY; }
    public void setshowaddtext(boolean show) { showaddtext = show; }
    public boolean getshowaddtext() { return showaddtext; }
}
