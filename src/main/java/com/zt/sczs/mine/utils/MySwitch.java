/*
 * A SwitchButton that refuses touch input, so user taps do not toggle it. The four constructors
 * only pass their arguments to the parent unchanged.
 */
package com.zt.sczs.mine.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.suke.widget.SwitchButton;

public class MySwitch extends SwitchButton {
    public MySwitch(Context context) {
        super(context);
    }

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false without calling super skips the view's own touch handling and reports
        // the event as unconsumed, which leaves it for the parent to handle.
        return false;
    }
}
