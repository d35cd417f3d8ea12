/*
 * Stand-in for the customised AChartEngine chart library, which no registry serves.
 */
package org.achartengine.tools;

public interface PanListener {
    void panApplied();
}
