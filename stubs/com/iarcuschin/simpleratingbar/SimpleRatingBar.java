// Stand-in for SimpleRatingBar: a row of five stars filled up to the rating (0 to 5, fractions
// fill part of a star).
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * No touch handling is overridden, so touches never change the rating; the library's bar rates by
 * touch unless it is set as an indicator.
 */
public class SimpleRatingBar extends View {

    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * attrs go only to View, so srb_ attributes such as the star count are ignored; the library
     * applies them.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        for (int i = 0; i < STARS; i++) {
            starPath(i * size + size / 2, size / 2, size / 2);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0) {
                canvas.save();
                canvas.clipRect(i * size, 0, i * size + size * fill, size);
                paint.setColor(Color.rgb(0xFF, 0xB8, 0x00));
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void starPath(float cx, float cy, float radius) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
