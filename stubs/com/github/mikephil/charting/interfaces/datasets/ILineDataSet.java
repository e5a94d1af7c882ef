// Stand-in for MPAndroidChart v3.1.0's ILineDataSet: what the line renderer reads of a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet<Entry> {
    LineDataSet.Mode getMode();
    float getLineWidth();
    boolean isDrawFilledEnabled();
    int getFillColor();
    Drawable getFillDrawable();
    boolean isDashedLineEnabled();
}
