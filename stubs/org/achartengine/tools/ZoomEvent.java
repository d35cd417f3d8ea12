/*
 * Stand-in for the customised AChartEngine chart library, which no registry serves.
 */
package org.achartengine.tools;

/** Handed to ZoomListener.zoomApplied when the chart zooms. */
public class ZoomEvent {
}
