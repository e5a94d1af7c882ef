// Stand-in for MPAndroidChart v3.1.0's PieChart: a View that keeps the pie data and hole settings
// and draws the slices in their colours, with value texts from the data set's formatter (each
// slice's share of the total, in percent, when percent values are on).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private float mHoleRadius = 50f, mTransparentCircleRadius = 55f;
    private boolean mUsePercentValues;
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** In percent of the pie's radius. */
    public float getHoleRadius() { return mHoleRadius; }
    public void setHoleRadius(float percent) { mHoleRadius = percent; }
    public float getTransparentCircleRadius() { return mTransparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { mTransparentCircleRadius = percent; }
    public boolean isUsePercentValuesEnabled() { return mUsePercentValues; }
    public void setUsePercentValues(boolean enabled) { mUsePercentValues = enabled; }

    @Override
    protected void drawChart(Canvas c) {
        if (mData.getDataSetCount() == 0) return;
        PieDataSet set = mData.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getValue());
        if (total == 0f) return;
        float r = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
        float cx = mViewPortHandler.contentLeft() + mViewPortHandler.contentWidth() / 2f;
        float cy = mViewPortHandler.contentTop() + mViewPortHandler.contentHeight() / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float[] sweeps = new float[set.getEntryCount()];
        float angle = 270f;
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f * mAnimator.getPhaseY();
            mSlicePaint.setColor(set.getColor(i));
            c.drawArc(oval, angle, sweeps[i], true, mSlicePaint);
            angle += sweeps[i];
        }
        // Unlike MPAndroidChart, the hole is always white rather than the hole colour, and the
        // transparent circle radius is stored but no translucent ring is drawn.
        if (mHoleRadius > 0f) {
            mSlicePaint.setColor(Color.WHITE);
            c.drawCircle(cx, cy, r * mHoleRadius / 100f, mSlicePaint);
        }
        // Only value texts are drawn here, while MPAndroidChart also draws each entry's label on
        // its slice by default.
        if (!set.isDrawValuesEnabled()) return;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextSize(set.getValueTextSize());
        angle = 270f;
        for (int i = 0; i < sweeps.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            float value = mUsePercentValues ? e.getValue() / total * 100f : e.getValue();
            double mid = Math.toRadians(angle + sweeps[i] / 2f);
            c.drawText(set.getValueFormatter().getFormattedValue(value),
                    cx + 0.7f * r * (float) Math.cos(mid), cy + 0.7f * r * (float) Math.sin(mid), mTextPaint);
            angle += sweeps[i];
        }
    }
}
