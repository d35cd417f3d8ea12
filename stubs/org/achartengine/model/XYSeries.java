/*
 * Stand-in for the customised AChartEngine chart library, which no registry serves: the series of
 * one curve. Each point keeps, beside x and y, the reading's time, function, unit and shown text.
 */
package org.achartengine.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYSeries implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<double[]> points = new ArrayList<double[]>();
    private final List<String[]> texts = new ArrayList<String[]>();

    /**
     * This stub drops the title, unlike AChartEngine's XYSeries, which keeps it and returns it
     * from getTitle.
     */
    public XYSeries(String title) {
    }

    public synchronized void add(double x, double y, String time, String fun, String unit, String strDatavalue) {
        points.add(new double[] {x, y});
        texts.add(new String[] {time, fun, unit, strDatavalue});
    }

    public synchronized void remove(int index) {
        points.remove(index);
        texts.remove(index);
    }

    public synchronized void clear() {
        points.clear();
        texts.clear();
    }

    public synchronized int getItemCount() {
        return points.size();
    }

    public synchronized double getX(int index) {
        return points.get(index)[0];
    }

    public synchronized double getY(int index) {
        return points.get(index)[1];
    }

    public synchronized String getTime(int index) {
        return texts.get(index)[0];
    }

    public synchronized String getFun(int index) {
        return texts.get(index)[1];
    }

    public synchronized String getUnit(int index) {
        return texts.get(index)[2];
    }

    public synchronized String getStrDatavalue(int index) {
        return texts.get(index)[3];
    }

    /** -Double.MAX_VALUE when the series is empty. */
    public synchronized double getMaxX() {
        double max = -Double.MAX_VALUE;
        for (double[] p : points) {
            max = Math.max(max, p[0]);
        }
        return max;
    }

    /** -Double.MAX_VALUE when the series is empty. */
    public synchronized double getMaxY() {
        double max = -Double.MAX_VALUE;
        for (double[] p : points) {
            max = Math.max(max, p[1]);
        }
        return max;
    }

    /** Double.MAX_VALUE when the series is empty. */
    public synchronized double getMinY() {
        double min = Double.MAX_VALUE;
        for (double[] p : points) {
            min = Math.min(min, p[1]);
        }
        return min;
    }
}
