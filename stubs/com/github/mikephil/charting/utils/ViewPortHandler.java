// Stand-in for MPAndroidChart v3.1.0's ViewPortHandler: the chart's content rectangle and its zoom
// and pan state (scale and translation in pixels), kept within the minimum and maximum scales.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContent = new RectF();
    private float mScaleX = 1f, mScaleY = 1f, mTransX, mTransY;
    private float mMinScaleX = 1f, mMaxScaleX = Float.MAX_VALUE, mMinScaleY = 1f, mMaxScaleY = Float.MAX_VALUE;

    public void setChartDimens(float left, float top, float right, float bottom) {
        mContent.set(left, top, Math.max(left, right), Math.max(top, bottom));
        limit();
    }

    public boolean hasChartDimens() { return mContent.width() > 0 && mContent.height() > 0; }
    public float contentLeft() { return mContent.left; }
    public float contentRight() { return mContent.right; }
    public float contentTop() { return mContent.top; }
    public float contentBottom() { return mContent.bottom; }
    public float contentWidth() { return mContent.width(); }
    public float contentHeight() { return mContent.height(); }
    public float getScaleX() { return mScaleX; }
    public float getScaleY() { return mScaleY; }
    public float getTransX() { return mTransX; }
    public float getTransY() { return mTransY; }

    public void setMinimumScaleX(float scale) { mMinScaleX = Math.max(1f, scale); limit(); }
    public void setMinimumScaleY(float scale) { mMinScaleY = Math.max(1f, scale); limit(); }

    public void setMinMaxScaleX(float min, float max) {
        mMinScaleX = Math.max(1f, min);
        mMaxScaleX = Float.isInfinite(max) || Float.isNaN(max) ? Float.MAX_VALUE : Math.max(mMinScaleX, max);
        limit();
    }

    /** Moves the content by dx, dy pixels. */
    public void translate(float dx, float dy) {
        mTransX += dx;
        mTransY += dy;
        limit();
    }

    /** Multiplies the scales by sx, sy, keeping the content under the pixel (px, py) in place. */
    public void zoom(float sx, float sy, float px, float py) {
        float u = (px - mContent.left - mTransX) / mScaleX;
        float v = (mContent.bottom + mTransY - py) / mScaleY;
        mScaleX *= sx;
        mScaleY *= sy;
        clampScale();
        mTransX = px - mContent.left - mScaleX * u;
        mTransY = py - mContent.bottom + mScaleY * v;
        limit();
    }

    /** Back to the whole content, within the minimum scales. */
    public void resetZoom() {
        mScaleX = mScaleY = 1f;
        mTransX = mTransY = 0f;
        limit();
    }

    private void clampScale() {
        mScaleX = Math.min(Math.max(mScaleX, mMinScaleX), mMaxScaleX);
        mScaleY = Math.min(Math.max(mScaleY, mMinScaleY), mMaxScaleY);
    }

    // The zoomed content always covers the content rectangle.
    private void limit() {
        clampScale();
        mTransX = Math.min(Math.max(mTransX, -mContent.width() * (mScaleX - 1f)), 0f);
        mTransY = Math.max(Math.min(mTransY, mContent.height() * (mScaleY - 1f)), 0f);
    }
}
