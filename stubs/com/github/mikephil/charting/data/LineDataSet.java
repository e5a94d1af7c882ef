// Stand-in for MPAndroidChart v3.1.0's LineDataSet: a line series and how it is drawn (mode,
// line, circles, fill, highlight indicators).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /**
     * Only two of MPAndroidChart's line modes; its STEPPED and HORIZONTAL_BEZIER are missing.
     */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mMode = Mode.LINEAR;
    private float mLineWidth = 2.5f, mCircleRadius = 4f;
    private int mCircleColor = Color.rgb(140, 234, 255), mFillColor = Color.rgb(140, 234, 255);
    private int mGradientStart, mGradientEnd;
    private boolean mDrawCircles = true, mDrawCircleHole = true, mDrawFilled;
    private boolean mDrawHorizontalHighlight = true, mDrawVerticalHighlight = true;
    private Drawable mFillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override public Mode getMode() { return mMode; }
    public void setMode(Mode mode) { mMode = mode; }
    @Override public float getLineWidth() { return mLineWidth; }
    public void setLineWidth(float width) { mLineWidth = width; }
    public float getCircleRadius() { return mCircleRadius; }
    public void setCircleRadius(float radius) { mCircleRadius = radius; }
    public int getCircleColor() { return mCircleColor; }
    public void setCircleColor(int color) { mCircleColor = color; }
    public void setDrawCircles(boolean enabled) { mDrawCircles = enabled; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public boolean isDrawFilledEnabled() { return mDrawFilled; }
    public void setDrawFilled(boolean enabled) { mDrawFilled = enabled; }
    @Override public int getFillColor() { return mFillColor; }
    public void setFillColor(int color) { mFillColor = color; mFillDrawable = null; }
    @Override public Drawable getFillDrawable() { return mFillDrawable; }
    public void setFillDrawable(Drawable drawable) { mFillDrawable = drawable; }
    public void setGradientColor(int startColor, int endColor) { mGradientStart = startColor; mGradientEnd = endColor; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlight = enabled; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlight = enabled; }
    /** No caller dashes its line. */
    @Override public boolean isDashedLineEnabled() { return false; }
}
