// Stand-in for MPAndroidChart v3.1.0's AxisBase: an axis's range (set by the app or taken from the
// data), its label count and spacing, its formatter, grid and limit lines. computeLabels works out
// the label values for a visible range (mEntries, mEntryCount); getFormattedLabel gives their text.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private float mAxisMinimum, mAxisMaximum, mAxisRange;
    private boolean mCustomAxisMin, mCustomAxisMax;
    private float mSpaceMax;
    private ValueFormatter mValueFormatter;
    private boolean mDrawGridLines = true, mDrawAxisLine = true;
    private int mGridColor = Color.GRAY, mAxisLineColor = Color.GRAY;
    private DashPathEffect mGridDashPathEffect;
    private final List<LimitLine> mLimitLines = new ArrayList<>();
    public float[] mEntries = new float[0];
    public int mEntryCount;

    /** The count is kept between 2 and 25; labels are spaced at round steps of about range / count. */
    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    /** With force, exactly count labels, evenly spaced from the lowest to the highest visible value. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public int getLabelCount() { return mLabelCount; }
    public boolean isForceLabelsEnabled() { return mForceLabels; }

    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; mGranularityEnabled = true; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; mAxisRange = Math.abs(mAxisMaximum - min); }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; mAxisRange = Math.abs(max - mAxisMinimum); }
    public float getAxisRange() { return mAxisRange; }
    public void setSpaceMax(float space) { mSpaceMax = space; }

    /** Takes the range from the data where the app set no minimum or maximum. */
    public void calculate(float dataMin, float dataMax) {
        if (dataMin > dataMax) { dataMin = 0f; dataMax = 0f; }
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        if (max == min) {
            if (!mCustomAxisMax) max += 1f;
            if (!mCustomAxisMin) min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    public ValueFormatter getValueFormatter() { return mValueFormatter != null ? mValueFormatter : ValueFormatter.DEFAULT; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }

    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public int getAxisLineColor() { return mAxisLineColor; }
    public void setAxisLineColor(int color) { mAxisLineColor = color; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }

    public void addLimitLine(LimitLine line) { mLimitLines.add(line); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }

    /** Works out the label values shown between min and max (the visible part of the axis). */
    public void computeLabels(float min, float max) {
        double range = max - min;
        if (range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mEntries = new float[0];
            mEntryCount = 0;
            return;
        }
        if (mForceLabels) {
            mEntries = new float[mLabelCount];
            mEntryCount = mLabelCount;
            for (int i = 0; i < mLabelCount; i++) mEntries[i] = (float) (min + range * i / (mLabelCount - 1));
            return;
        }
        double step = niceStep(range / mLabelCount);
        if (mGranularityEnabled) step = Math.max(step, mGranularity);
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        mEntries = new float[Math.max(0, n)];
        mEntryCount = mEntries.length;
        for (int i = 0; i < mEntryCount; i++) mEntries[i] = (float) (first + i * step);
    }

    // The smallest of 1, 2, 5 times a power of ten that is at least raw.
    private static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double r = raw / magnitude;
        return (r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * magnitude;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntryCount) return "";
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }
}
