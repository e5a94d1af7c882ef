// Stand-in for chiului's ScaleView: a horizontal ruler from 0 to 1000 in steps of 0.1 with the
// value under its centre line. Dragging moves the ruler (left raises the value) and each new
// value, like one set by setNowIndex, goes to the listener.
package com.chiului;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ScaleView extends View {

    public interface OnScaleChangeListener {

        void onScaleChange(double nowIndex);
    }

    private static final double MIN = 0;
    private static final double MAX = 1000;
    private static final double STEP = 0.1;
    /** Ticks per long, labelled tick. */
    private static final int TICKS_PER_LABEL = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private double nowIndex;
    private OnScaleChangeListener listener;
    private float downX;
    private double downIndex;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNowIndex(double nowIndex) {
        moveTo(nowIndex);
        if (listener != null) {
            listener.onScaleChange(this.nowIndex);
        }
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        this.listener = listener;
    }

    /** Puts value (kept within the ruler, on a step) under the centre line. */
    private void moveTo(double value) {
        long steps = Math.round((Math.max(MIN, Math.min(MAX, value)) - MIN) / STEP);
        nowIndex = BigDecimal.valueOf(MIN + steps * STEP).setScale(1, RoundingMode.HALF_UP).doubleValue();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downIndex = nowIndex;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                double before = nowIndex;
                moveTo(downIndex + (downX - event.getX()) / tickSpacing * STEP);
                if (nowIndex != before && listener != null) {
                    listener.onScaleChange(nowIndex);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (64 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float height = getHeight();
        long current = Math.round((nowIndex - MIN) / STEP);
        int half = (int) (centerX / tickSpacing) + 1;
        paint.setColor(Color.GRAY);
        for (long k = -half; k <= half; k++) {
            long tick = current + k;
            if (tick < 0 || MIN + tick * STEP > MAX + STEP / 2) {
                continue;
            }
            float x = centerX + k * tickSpacing;
            boolean labelled = tick % TICKS_PER_LABEL == 0;
            canvas.drawLine(x, 0, x, height * (labelled ? 0.5f : 0.3f), paint);
            if (labelled) {
                canvas.drawText(String.valueOf(Math.round(MIN + tick * STEP)), x, height * 0.85f, paint);
            }
        }
        paint.setColor(Color.rgb(0x22, 0xAE, 0xAD));
        canvas.drawRect(centerX - 2, 0, centerX + 2, height * 0.6f, paint);
    }
}
