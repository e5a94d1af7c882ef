// Stand-in for MPAndroidChart v3.1.0's ChartData: the data sets of a chart, their value ranges and
// value text settings applied to all of them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected final List<T> mDataSets;

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }
    public void addDataSet(T dataSet) { mDataSets.add(dataSet); }

    /**
     * Ranges are recomputed from the sets on every call, while MPAndroidChart caches them and
     * updates them only on notifyDataChanged or addDataSet, so entries changed later show up here
     * without that call.
     */
    public float getXMin() { float m = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getXMin()); return m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getXMax()); return m; }

    /** Over the sets on that axis, or over all sets when none is on it. */
    public float getYMin(YAxis.AxisDependency axis) {
        float m = Float.MAX_VALUE, all = Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (s.getEntryCount() == 0) continue;
            all = Math.min(all, s.getYMin());
            if (s.getAxisDependency() == axis) m = Math.min(m, s.getYMin());
        }
        return m == Float.MAX_VALUE ? all : m;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float m = -Float.MAX_VALUE, all = -Float.MAX_VALUE;
        for (T s : mDataSets) {
            if (s.getEntryCount() == 0) continue;
            all = Math.max(all, s.getYMax());
            if (s.getAxisDependency() == axis) m = Math.max(m, s.getYMax());
        }
        return m == -Float.MAX_VALUE ? all : m;
    }

    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() >= mDataSets.size()) return null;
        T set = mDataSets.get(h.getDataSetIndex());
        if (set.getEntryCount() == 0) return null;
        return set.getEntryForIndex(set.getEntryIndex(h.getX(), 0));
    }

    public void setValueFormatter(ValueFormatter f) { for (T s : mDataSets) s.setValueFormatter(f); }
    public void setValueTextSize(float size) { for (T s : mDataSets) s.setValueTextSize(size); }
    public void setValueTextColor(int color) { for (T s : mDataSets) s.setValueTextColor(color); }
    public void setDrawValues(boolean enabled) { for (T s : mDataSets) s.setDrawValues(enabled); }
}
