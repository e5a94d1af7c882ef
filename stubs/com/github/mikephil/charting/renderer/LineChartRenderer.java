// Stand-in for MPAndroidChart v3.1.0's LineChartRenderer: draws the visible part of each line
// data set of a LineChart through its axis's Transformer (y scaled by the animation phase): the
// fill under the line (for cubic lines through drawCubicFill, which the app overrides), the line,
// and the value texts from the set's formatter.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    /** The canvas lines are drawn on: here the chart's own. */
    protected Canvas mBitmapCanvas;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawData(Canvas c) {
        mBitmapCanvas = c;
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            Path line = linePath(set, trans);
            if (set.isDrawFilledEnabled()) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) drawCubicFill(c, set, new Path(line), trans, mXBounds);
                else fill(c, set, new Path(line), trans, mXBounds);
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(line, mLinePaint);
        }
    }

    private MPPointD pixel(ILineDataSet set, int index, Transformer trans) {
        Entry e = set.getEntryForIndex(index);
        return trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
    }

    // Cubic lines bend halfway between neighbouring points.
    private Path linePath(ILineDataSet set, Transformer trans) {
        Path path = new Path();
        MPPointD prev = null;
        for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
            MPPointD p = pixel(set, i, trans);
            if (prev == null) {
                path.moveTo((float) p.x, (float) p.y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = (float) (prev.x + p.x) / 2f;
                path.cubicTo(midX, (float) prev.y, midX, (float) p.y, (float) p.x, (float) p.y);
            } else {
                path.lineTo((float) p.x, (float) p.y);
            }
            prev = p;
        }
        return path;
    }

    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        fill(c, dataSet, spline, trans, bounds);
    }

    // Closes the line down to the bottom of the content and fills it with the set's drawable or colour.
    private void fill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        float bottom = mViewPortHandler.contentBottom();
        spline.lineTo((float) pixel(dataSet, bounds.min + bounds.range, trans).x, bottom);
        spline.lineTo((float) pixel(dataSet, bounds.min, trans).x, bottom);
        spline.close();
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            int save = c.save();
            c.clipPath(spline);
            drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) bottom);
            drawable.draw(c);
            c.restoreToCount(save);
        } else {
            mFillPaint.setColor(dataSet.getFillColor());
            mFillPaint.setAlpha(85);
            c.drawPath(spline, mFillPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
                String text = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY());
                MPPointD p = pixel(set, i, trans);
                if (text != null && !text.isEmpty()) c.drawText(text, (float) p.x, (float) p.y - 6f, mValuePaint);
            }
        }
    }
}
