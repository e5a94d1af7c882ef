// Stand-in for MPAndroidChart v3.1.0's Chart: a View holding the chart data, description, legend,
// animator and viewport; it shows the no-data text until data is set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * A View that keeps the chart data, description, legend, animator and viewport. It draws the
 * no-data text while data is null; otherwise it draws the subclass's chart, then the description
 * at the content's lower right. In the library, notifyDataSetChanged is abstract and the legend is
 * drawn. In this stub, notifyDataSetChanged only invalidates, and the legend is never drawn.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> invalidate());
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.BLACK;
    private final List<Runnable> mJobsWhenSized = new ArrayList<>();

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() { invalidate(); }

    public void clear() {
        mData = null;
        invalidate();
    }

    public Description getDescription() { return mDescription; }
    public void setDescription(Description description) { mDescription = description; }
    public Legend getLegend() { return mLegend; }
    public void setNoDataText(String text) { mNoDataText = text; }
    public void setNoDataTextColor(int color) { mNoDataTextColor = color; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public void animateY(int durationMillis) { mAnimator.animateY(durationMillis); }

    /** Runs a job that needs the chart's size now, or once the chart has one. */
    protected void whenSized(Runnable job) {
        if (mViewPortHandler.hasChartDimens()) job.run();
        else mJobsWhenSized.add(job);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        if (!mViewPortHandler.hasChartDimens()) return;
        for (Runnable job : new ArrayList<>(mJobsWhenSized)) job.run();
        mJobsWhenSized.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        if (mData == null) {
            mTextPaint.setColor(mNoDataTextColor);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(mDescription.getTextSize());
            canvas.drawText(mDescription.getText(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mTextPaint);
        }
    }

    protected abstract void drawChart(Canvas canvas);
}
