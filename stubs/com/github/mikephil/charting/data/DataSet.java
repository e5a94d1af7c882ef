// Stand-in for MPAndroidChart v3.1.0's DataSet: entries, label, colours and value text settings
// of one series.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected final List<T> mEntries;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private ValueFormatter mValueFormatter;
    private boolean mDrawValues = true;
    private float mValueTextSize = 17f;
    private int mValueTextColor = Color.BLACK;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public String getLabel() { return mLabel; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }

    /**
     * Scans all entries with an int rounding (below zero down, above zero up, zero closest), where
     * MPAndroidChart binary-searches x-sorted entries with a Rounding enum; with no entries it
     * returns 0, not the library's -1.
     */
    @Override
    public int getEntryIndex(float xValue, int rounding) {
        int found = -1;
        for (int i = 0; i < mEntries.size(); i++) {
            float x = mEntries.get(i).getX();
            boolean take;
            if (rounding < 0) take = x <= xValue;
            else if (rounding > 0) take = found < 0 && x >= xValue;
            else take = found < 0 || Math.abs(x - xValue) < Math.abs(mEntries.get(found).getX() - xValue);
            if (take) found = i;
        }
        return found >= 0 ? found : rounding < 0 ? 0 : Math.max(0, mEntries.size() - 1);
    }

    @Override public float getXMin() { float m = Float.MAX_VALUE; for (T e : mEntries) m = Math.min(m, e.getX()); return m; }
    @Override public float getXMax() { float m = -Float.MAX_VALUE; for (T e : mEntries) m = Math.max(m, e.getX()); return m; }
    @Override public float getYMin() { float m = Float.MAX_VALUE; for (T e : mEntries) m = Math.min(m, e.getY()); return m; }
    @Override public float getYMax() { float m = -Float.MAX_VALUE; for (T e : mEntries) m = Math.max(m, e.getY()); return m; }
    /**
     * Fixed to LEFT, while the library's sets default to LEFT but can be moved with
     * setAxisDependency.
     */
    @Override public YAxis.AxisDependency getAxisDependency() { return YAxis.AxisDependency.LEFT; }

    @Override public int getColor() { return mColors.get(0); }
    @Override public int getColor(int index) { return mColors.get(index % mColors.size()); }
    public void setColor(int color) { mColors = new ArrayList<>(); mColors.add(color); }
    public List<Integer> getColors() { return mColors; }
    public void setColors(List<Integer> colors) { mColors = colors; }

    /** The set's own formatter, or a plain one. */
    @Override public ValueFormatter getValueFormatter() { return mValueFormatter != null ? mValueFormatter : ValueFormatter.DEFAULT; }
    @Override public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public void setValueTextSize(float size) { mValueTextSize = size; }
    @Override public int getValueTextColor() { return mValueTextColor; }
    @Override public void setValueTextColor(int color) { mValueTextColor = color; }
}
