/*
 * Stand-in for the customised AChartEngine chart library, which no registry serves.
 */
package org.achartengine.chart;

/** How each point of a curve is marked. */
public enum PointStyle {
    CIRCLE, DIAMOND, POINT, SQUARE, TRIANGLE, X
}
