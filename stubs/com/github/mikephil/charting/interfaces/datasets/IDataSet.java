// Stand-in for MPAndroidChart v3.1.0's IDataSet: what a chart reads of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    /** Index of the entry nearest xValue: rounding -1 the last at or below, +1 the first at or above, 0 the closest. */
    int getEntryIndex(float xValue, int rounding);
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
    YAxis.AxisDependency getAxisDependency();
    int getColor();
    int getColor(int index);
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter formatter);
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    float getValueTextSize();
    void setValueTextSize(float size);
    int getValueTextColor();
    void setValueTextColor(int color);
}
