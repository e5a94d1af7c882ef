// Stand-in for MPAndroidChart v3.1.0's ValueFormatter: turns axis values and data values into
// label text; the app subclasses it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /** Used where the app set no formatter. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() { };

    public String getFormattedValue(float value) {
        return new DecimalFormat("0.#").format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
