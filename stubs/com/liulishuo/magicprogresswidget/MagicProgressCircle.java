// Stand-in for MagicProgressWidget's MagicProgressCircle: a ring that draws a percent (0 to 1)
// as an arc over its track; setSmoothPercent moves it there in steps.
package com.liulishuo.magicprogresswidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.dreamtobe.percentsmoothhandler.ISmoothTarget;
import cn.dreamtobe.percentsmoothhandler.SmoothHandler;

import java.lang.ref.WeakReference;

public class MagicProgressCircle extends View implements ISmoothTarget {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private SmoothHandler smoothHandler;
    private float percent;
    private float smoothPercent;
    private int defaultColor = Color.LTGRAY;
    private int progressColor = Color.rgb(0x22, 0xAE, 0xAD);
    private int strokeWidth;
    private long duration = 500;
    private boolean isRealTime;
    private float maxAngle = 360f;
    private float sweepAngle = 360f;
    private float initRotateDegrees = -90f;
    private float textRatio;

    public MagicProgressCircle(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to View here, so the fixed defaults stay; the library instead reads its mpc_
     * XML attributes, such as the percent, colors and stroke width.
     */
    public MagicProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = (int) (8 * getResources().getDisplayMetrics().density);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public float getPercent() {
        return percent;
    }

    @Override
    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(1f, percent));
        if (smoothHandler != null) {
            smoothHandler.commitPercent(this.percent);
        }
        invalidate();
    }

    /** The percent the ring was last asked to move to. */
    public float getSmoothPercent() {
        return smoothPercent;
    }

    @Override
    public void setSmoothPercent(float percent) {
        setSmoothPercent(percent, duration);
    }

    @Override
    public void setSmoothPercent(float percent, long duration) {
        smoothPercent = percent;
        if (smoothHandler == null) {
            smoothHandler = new SmoothHandler(new WeakReference<ISmoothTarget>(this));
        }
        smoothHandler.loopSmooth(percent, duration);
    }

    /** defaultColor draws the track, progressColor the arc of the percent. */
    public void setColor(int defaultColor, int progressColor) {
        this.defaultColor = defaultColor;
        this.progressColor = progressColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    /** How long setSmoothPercent takes, in milliseconds. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setIsRealTime(boolean isRealTime) {
        this.isRealTime = isRealTime;
    }

    /** The angle the whole track spans; a percent of 1 fills it. */
    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
        invalidate();
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    /** Where the track starts, in degrees clockwise from three o'clock. */
    public void setInitRotateDegrees(float initRotateDegrees) {
        this.initRotateDegrees = initRotateDegrees;
        invalidate();
    }

    public void setTextRatio(float textRatio) {
        this.textRatio = textRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = strokeWidth / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(defaultColor);
        canvas.drawArc(oval, initRotateDegrees, maxAngle, false, paint);
        paint.setColor(progressColor);
        canvas.drawArc(oval, initRotateDegrees, maxAngle * percent, false, paint);
    }
}
