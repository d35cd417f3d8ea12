/*
 * Stand-in for the customised AChartEngine chart library, which no registry serves.
 */
package org.achartengine.renderer;

import android.graphics.Color;

import java.io.Serializable;

import org.achartengine.chart.PointStyle;

/** How one curve looks, with its alarm band: a limit above and one below. */
public class XYSeriesRenderer implements Serializable {

    private static final long serialVersionUID = 1L;

    private int color = Color.BLUE;
    private PointStyle pointStyle = PointStyle.POINT;
    private float lineWidth = 1;
    private boolean fillPoints;
    private boolean enableAlarm;
    private double alarmLimit;
    private double alarmLowerdata;
    private int alarmLimitcolor = Color.RED;
    private int alarmLoweColor = Color.RED;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    public void setPointStyle(PointStyle pointStyle) {
        this.pointStyle = pointStyle;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public boolean isFillPoints() {
        return fillPoints;
    }

    public void setFillPoints(boolean fillPoints) {
        this.fillPoints = fillPoints;
    }

    public boolean isEnableAlarm() {
        return enableAlarm;
    }

    public void setEnableAlarm(boolean enableAlarm) {
        this.enableAlarm = enableAlarm;
    }

    public double getAlarmLimit() {
        return alarmLimit;
    }

    public void setAlarmLimit(double alarmLimit) {
        this.alarmLimit = alarmLimit;
    }

    public double getAlarmLowerdata() {
        return alarmLowerdata;
    }

    public void setAlarmLowerdata(double alarmLowerdata) {
        this.alarmLowerdata = alarmLowerdata;
    }

    public int getAlarmLimitcolor() {
        return alarmLimitcolor;
    }

    public void setAlarmLimitcolor(int alarmLimitcolor) {
        this.alarmLimitcolor = alarmLimitcolor;
    }

    public int getAlarmLoweColor() {
        return alarmLoweColor;
    }

    public void setAlarmLoweColor(int alarmLoweColor) {
        this.alarmLoweColor = alarmLoweColor;
    }
}
