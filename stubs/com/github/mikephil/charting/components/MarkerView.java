// Stand-in for MPAndroidChart v3.1.0's MarkerView: a view inflated from a layout that a chart draws
// at the highlighted entry. refreshContent lays it out (subclasses fill it first); it is drawn at
// the entry shifted by getOffset, kept inside the chart it is given.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(Chart<?> chart) { mChart = chart; }
    public Chart<?> getChartView() { return mChart; }

    public MPPointF getOffset() { return new MPPointF(0f, 0f); }

    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        MPPointF o = new MPPointF(offset.x, offset.y);
        if (posX + o.x < 0) o.x = -posX;
        else if (mChart != null && posX + getWidth() + o.x > mChart.getWidth()) o.x = mChart.getWidth() - posX - getWidth();
        if (posY + o.y < 0) o.y = -posY;
        else if (mChart != null && posY + getHeight() + o.y > mChart.getHeight()) o.y = mChart.getHeight() - posY - getHeight();
        return o;
    }

    public void refreshContent(Entry e, Highlight highlight) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF o = getOffsetForDrawingAtPoint(posX, posY);
        int save = canvas.save();
        canvas.translate(posX + o.x, posY + o.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
