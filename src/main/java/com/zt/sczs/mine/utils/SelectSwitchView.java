package com.zt.sczs.mine.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The on/off switches of the watch detail screen. A click does not flip the switch: it only
 * reaches the click listener, which flips it with switchSelect() once the watch has taken the
 * setting. The switch starts disabled (dis), so clicks are ignored until the screen has the
 * bound device and sets dis to false.
 */
public class SelectSwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean opened;
    private boolean dis = true;

    public SelectSwitchView(Context context) {
        this(context, null);
    }

    public SelectSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public boolean isDis() {
        return dis;
    }

    public void setDis(boolean dis) {
        this.dis = dis;
        invalidate();
    }

    /** Flips the switch. */
    public void switchSelect() {
        setOpened(!opened);
    }

    /** A disabled switch ignores the click; an enabled one hands it to the listener unchanged. */
    @Override
    public boolean performClick() {
        if (dis) {
            return false;
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        int on = dis ? Color.rgb(0xA8, 0xE0, 0xDF) : Color.rgb(0x22, 0xAE, 0xAD);
        paint.setColor(opened ? on : Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(opened ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}
