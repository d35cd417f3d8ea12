/*
 * Stand-in for the customised AChartEngine chart library, which no registry serves.
 */
package org.achartengine.model;

import android.graphics.RectF;

import cem.meterbox.MeterboxGraph;

/** The point of a curve that a tap picked, with where it stands on the chart. */
public class SeriesSelection {

    private final int pointIndex;
    private final RectF pointRect;
    private final MeterboxGraph.GraphStyle meterType;
    private final String fun, strDatavalue, unit, time;

    public SeriesSelection(int pointIndex, RectF pointRect, MeterboxGraph.GraphStyle meterType,
            String fun, String strDatavalue, String unit, String time) {
        this.pointIndex = pointIndex;
        this.pointRect = pointRect;
        this.meterType = meterType;
        this.fun = fun;
        this.strDatavalue = strDatavalue;
        this.unit = unit;
        this.time = time;
    }

    /** -1 when no point lies within the selectable distance of the tap. */
    public int getPointIndex() {
        return pointIndex;
    }

    public RectF getpointRect() {
        return pointRect;
    }

    public MeterboxGraph.GraphStyle getMeterType() {
        return meterType;
    }

    public String getFun() {
        return fun;
    }

    public String getStrDatavalue() {
        return strDatavalue;
    }

    public String getUnit() {
        return unit;
    }

    public String getTime() {
        return time;
    }
}
