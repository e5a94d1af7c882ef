// Stand-in for MPAndroidChart v3.1.0's LineChart (with its BarLineChartBase): a View that keeps the
// line data, the x axis and the two y axes, and a viewport of zoom and pan. Axis ranges come from
// the app's minimum and maximum or from the data; the visible x range follows the zoom limits the
// app sets (visible range, scale minima), moveViewToX, and the drag and pinch gestures that
// ChartTouchListener turns touches into. It draws axis labels through the axes' formatters, the data
// through its renderer (which the app may replace) and the marker at the highlighted entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Maps data values to pixels through one transformer per y axis. Axis ranges are rebuilt from the
 * app's limits or the data before almost every read of the viewport. Zoom and pan live in the
 * shared viewport, which the visible-range setters, moveViewToX and the touch listener's gestures
 * change. Drawing goes axes first, then the renderer's data and values, then the marker at the
 * highlight, which any data change clears. Unlike the library, the content area here is only the
 * view's padding, with no offsets reserved for axis labels or the legend, and the legend is never
 * drawn.
 */
public class LineChart extends Chart<LineData> implements LineDataProvider {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private final Paint mLinePaint = new Paint();
    private DataRenderer mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    private final ChartTouchListener mTouchListener;
    private OnChartGestureListener mGestureListener;
    private MarkerView mMarker;
    private Highlight mHighlight;
    private boolean mTouchEnabled = true, mDragEnabled = true, mScaleXEnabled = true, mScaleYEnabled = true, mPinchZoom;

    public LineChart(Context context) {
        super(context);
        mTouchListener = new ChartTouchListener(this);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchListener = new ChartTouchListener(this);
    }

    @Override public LineData getLineData() { return mData; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public DataRenderer getRenderer() { return mRenderer; }
    public void setRenderer(DataRenderer renderer) { mRenderer = renderer; }
    public MarkerView getMarker() { return mMarker; }
    public void setMarker(MarkerView marker) { mMarker = marker; }
    public OnChartGestureListener getOnChartGestureListener() { return mGestureListener; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoom; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }

    // Axis ranges from the app's limits or the data, and the value-to-pixel mapping from them.
    private void calcAxes() {
        LineData d = mData;
        mXAxis.calculate(d == null ? Float.MAX_VALUE : d.getXMin(), d == null ? -Float.MAX_VALUE : d.getXMax());
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            YAxis.AxisDependency dep = axis.getAxisDependency();
            axis.calculate(d == null ? Float.MAX_VALUE : d.getYMin(dep), d == null ? -Float.MAX_VALUE : d.getYMax(dep));
            getTransformer(dep).prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisRange(),
                    axis.getAxisMinimum(), axis.getAxisRange());
        }
    }

    @Override
    public void notifyDataSetChanged() {
        mHighlight = null;
        calcAxes();
        invalidate();
    }

    @Override
    public void clear() {
        mHighlight = null;
        super.clear();
    }

    @Override
    public float getLowestVisibleX() {
        calcAxes();
        float x = (float) mLeftTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()).x;
        return Math.max(mXAxis.getAxisMinimum(), x);
    }

    @Override
    public float getHighestVisibleX() {
        calcAxes();
        if (!mViewPortHandler.hasChartDimens()) return mXAxis.getAxisMaximum();
        float x = (float) mLeftTransformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()).x;
        return Math.min(mXAxis.getAxisMaximum(), x);
    }

    /** At most maxXRange x units are shown at once (the x scale is kept at least range / maxXRange). */
    public void setVisibleXRangeMaximum(float maxXRange) {
        calcAxes();
        mViewPortHandler.setMinimumScaleX(mXAxis.getAxisRange() / maxXRange);
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        calcAxes();
        mViewPortHandler.setMinMaxScaleX(mXAxis.getAxisRange() / maxXRange, mXAxis.getAxisRange() / minXRange);
        invalidate();
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        mViewPortHandler.setMinimumScaleY(scaleY);
        invalidate();
    }

    /** Pans so that xValue is at the left edge of the content (once the chart has a size). */
    public void moveViewToX(float xValue) {
        whenSized(() -> {
            calcAxes();
            MPPointD p = mLeftTransformer.getPixelForValues(xValue, 0f);
            mViewPortHandler.translate((float) (mViewPortHandler.contentLeft() - p.x), 0f);
            invalidate();
        });
    }

    /** Drops the gesture in progress and any zoom and pan. */
    public void resetTracking() {
        mTouchListener.reset();
        mViewPortHandler.resetZoom();
        invalidate();
    }

    public Highlight getHighlighted() { return mHighlight; }

    public void highlightValue(Highlight h) {
        mHighlight = h;
        invalidate();
    }

    /** The entry nearest the pixel: in each set the one nearest in x, then the nearest of those. */
    public Highlight getHighlightByTouchPoint(float px, float py) {
        if (mData == null) return null;
        calcAxes();
        Highlight best = null;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (set.getEntryCount() == 0) continue;
            Transformer t = getTransformer(set.getAxisDependency());
            Entry e = set.getEntryForIndex(set.getEntryIndex((float) t.getValuesByTouchPoint(px, py).x, 0));
            MPPointD p = t.getPixelForValues(e.getX(), e.getY());
            double distance = Math.hypot(p.x - px, p.y - py);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        return mTouchListener.onTouch(this, event);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcAxes();
        ViewPortHandler vp = mViewPortHandler;
        if (mXAxis.isEnabled()) {
            mXAxis.computeLabels(getLowestVisibleX(), getHighestVisibleX());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? vp.contentBottom() : vp.contentTop();
            drawAxis(canvas, mXAxis, mLeftTransformer, true, y);
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            Transformer t = getTransformer(axis.getAxisDependency());
            float low = (float) t.getValuesByTouchPoint(vp.contentLeft(), vp.contentBottom()).y;
            float high = (float) t.getValuesByTouchPoint(vp.contentLeft(), vp.contentTop()).y;
            axis.computeLabels(Math.max(axis.getAxisMinimum(), low), Math.min(axis.getAxisMaximum(), high));
            drawAxis(canvas, axis, t, false, axis == mAxisLeft ? vp.contentLeft() : vp.contentRight());
        }
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        drawMarker(canvas);
    }

    // Labels, grid lines, axis line and limit lines of one axis; at is the y (x axis) or x (y axis)
    // of the axis line.
    private void drawAxis(Canvas c, AxisBase axis, Transformer t, boolean isX, float at) {
        // Labels sit on the axis line itself: x labels are centred on their tick, and y labels are
        // aligned inward from the edge they are on. They are not pushed outside the content area
        // as the library does by default.
        ViewPortHandler vp = mViewPortHandler;
        mTextPaint.setTextAlign(isX ? Paint.Align.CENTER : at == vp.contentLeft() ? Paint.Align.LEFT : Paint.Align.RIGHT);
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(axis.getTextSize());
        float[] values = axis.mEntries;
        for (int i = 0; i < values.length; i++) {
            MPPointD p = t.getPixelForValues(values[i], values[i]);
            float pos = (float) (isX ? p.x : p.y);
            if (axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(axis.getGridColor());
                mLinePaint.setPathEffect(axis.getGridDashPathEffect());
                if (isX) c.drawLine(pos, vp.contentTop(), pos, vp.contentBottom(), mLinePaint);
                else c.drawLine(vp.contentLeft(), pos, vp.contentRight(), pos, mLinePaint);
            }
            c.drawText(axis.getFormattedLabel(i), isX ? pos : at, isX ? at : pos, mTextPaint);
        }
        mLinePaint.setPathEffect(null);
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            if (isX) c.drawLine(vp.contentLeft(), at, vp.contentRight(), at, mLinePaint);
            else c.drawLine(at, vp.contentTop(), at, vp.contentBottom(), mLinePaint);
        }
        // Limit lines are drawn as plain solid lines, without the label or the dash effect that
        // the library's limit lines can carry.
        for (LimitLine line : axis.getLimitLines()) {
            MPPointD p = t.getPixelForValues(line.getLimit(), line.getLimit());
            mLinePaint.setColor(line.getLineColor());
            mLinePaint.setStrokeWidth(line.getLineWidth());
            if (isX) c.drawLine((float) p.x, vp.contentTop(), (float) p.x, vp.contentBottom(), mLinePaint);
            else c.drawLine(vp.contentLeft(), (float) p.y, vp.contentRight(), (float) p.y, mLinePaint);
            mLinePaint.setStrokeWidth(0f);
        }
    }

    private void drawMarker(Canvas canvas) {
        if (mMarker == null || mHighlight == null) return;
        Entry e = mData.getEntryForHighlight(mHighlight);
        if (e == null) return;
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        MPPointD p = getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
        if (p.x < mViewPortHandler.contentLeft() || p.x > mViewPortHandler.contentRight()) return;
        mMarker.refreshContent(e, mHighlight);
        mMarker.draw(canvas, (float) p.x, (float) p.y);
    }
}
