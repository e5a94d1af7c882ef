/*
 * Shows an integer progress value as text and implements ISmoothTarget so a SmoothHandler can
 * animate it through percentages. The handler is created lazily on the first smooth call and holds
 * this view through a WeakReference.
 */
package com.zt.sczs.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.dreamtobe.percentsmoothhandler.ISmoothTarget;
import cn.dreamtobe.percentsmoothhandler.SmoothHandler;

import java.lang.ref.WeakReference;

public class AnimTextView extends AppCompatTextView implements ISmoothTarget {

    private int max = 100;
    private int progress;
    private SmoothHandler smoothHandler;

    public AnimTextView(Context context) {
        super(context);
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setProgress(int progress) {
        if(smoothHandler != null){
            // Once a handler exists, each direct progress change is also reported to it as a
            // fraction of max, so the handler's percent stays in step with the text.
            smoothHandler.commitPercent(progress/(float)getMax());
        }
        this.progress = progress;
        setText(String.valueOf(progress));
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public float getPercent() {
        // For progress 50 and max 200 this gives 0.25; float division means a max of 0 gives
        // Infinity or NaN rather than an exception.
        return getProgress()/(float)getMax();
    }

    @Override
    public void setPercent(float percent) {
        // Rounds up: percent 0.421 with max 100 gives ceil(42.1) = 43, shown as "43".
        setProgress((int)Math.ceil(percent*getMax()));
    }

    @Override
    public void setSmoothPercent(float percent) {
        SmoothHandler sh = getSmoothHandler();
        sh.loopSmooth(percent);
    }

    @Override
    public void setSmoothPercent(float percent, long duration) {
        SmoothHandler sh = getSmoothHandler();
        sh.loopSmooth(percent, duration);
    }

    private SmoothHandler getSmoothHandler() {
        if(smoothHandler == null){
            smoothHandler = new SmoothHandler(new WeakReference<ISmoothTarget>(this));
        }
        return smoothHandler;
    }
}
