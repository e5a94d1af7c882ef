// Stand-in for MPAndroidChart v3.1.0's BarLineScatterCandleBubbleRenderer: its XBounds, the range
// of entry indices of a data set that lies in the chart's visible x range.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public class XBounds {
        /** First index, last index and their distance; one entry either side of the visible range is included. */
        public int min, max, range;

        public void set(LineDataProvider chart, ILineDataSet dataSet) {
            min = dataSet.getEntryIndex(chart.getLowestVisibleX(), -1);
            max = dataSet.getEntryIndex(chart.getHighestVisibleX(), 1);
            range = Math.max(0, max - min);
        }
    }
}
