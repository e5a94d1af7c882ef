// Stand-in for MPAndroidChart v3.1.0's Transformer: maps values of one y axis to pixels and back,
// through the axis ranges and the ViewPortHandler's content rectangle, zoom and pan.
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        mXRange = xRange == 0f ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange == 0f ? 1f : yRange;
    }

    public MPPointD getPixelForValues(float x, float y) {
        ViewPortHandler vp = mViewPortHandler;
        double u = (x - mXMin) / mXRange * vp.contentWidth();
        double v = (y - mYMin) / mYRange * vp.contentHeight();
        return new MPPointD(vp.contentLeft() + vp.getTransX() + vp.getScaleX() * u,
                vp.contentBottom() + vp.getTransY() - vp.getScaleY() * v);
    }

    /** The values under a pixel; the axis minimums while the chart has no size. */
    public MPPointD getValuesByTouchPoint(float px, float py) {
        ViewPortHandler vp = mViewPortHandler;
        if (!vp.hasChartDimens()) return new MPPointD(mXMin, mYMin);
        double u = (px - vp.contentLeft() - vp.getTransX()) / vp.getScaleX();
        double v = (vp.contentBottom() + vp.getTransY() - py) / vp.getScaleY();
        return new MPPointD(mXMin + u / vp.contentWidth() * mXRange, mYMin + v / vp.contentHeight() * mYRange);
    }
}
