/*
 * Extends the MPAndroidChart line renderer so that every cubic fill also paints a faint horizontal
 * band. The band spans the full content width, between the y values startY and endY. drawCubicFill
 * first lets the library draw its normal fill. drawMyRectFill then converts both y values to
 * pixels with the data set's axis transformer and fills the rectangle using colorId at alpha 20.
 */
package com.zt.sczs.commonview.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyLineChartPathRenderer extends LineChartRenderer {

    /**
     * One paint, set up once as an antialiased fill, is reused for every band draw.
     */
    private final Paint mPaint;
    /**
     * startY and endY are in chart value units and are converted to pixels on each draw, so zoom
     * and scroll move the band with the data.
     */
    private Float startY = 0f;
    private Float endY;
    /**
     * Passed straight to Paint.setColor, so it must be a packed ARGB colour, not a resource id.
     */
    private int colorId;

    public MyLineChartPathRenderer(Context context, LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, Float startY, Float endY, int colorId) {
        super(chart, animator, viewPortHandler);
        this.startY = 0f;
        this.startY = startY;
        this.endY = endY;
        this.colorId = colorId;
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, BarLineScatterCandleBubbleRenderer.XBounds bounds) {
        // The library fill is drawn first, so the band paints over it.
        super.drawCubicFill(c, dataSet, spline, trans, bounds);
        Transformer transformer = mChart.getTransformer(dataSet.getAxisDependency());
        // When the data set uses a dashed line, the band goes onto the renderer's bitmap canvas;
        // otherwise it goes onto the canvas passed in.
        drawMyRectFill(dataSet.isDashedLineEnabled() ? mBitmapCanvas : c, transformer);
    }

    protected void drawMyRectFill(Canvas c, Transformer trans) {
        // 将起止Y值转换为像素坐标
        MPPointD perPoint = trans.getPixelForValues(mViewPortHandler.contentLeft(), this.startY);
        MPPointD valuePoint = trans.getPixelForValues(mViewPortHandler.contentWidth(), this.endY);
        float startX = mViewPortHandler.contentLeft();
        float endX = mViewPortHandler.contentRight();
        float startY = (float) perPoint.y;
        float endY = (float) valuePoint.y;
        mPaint.setColor(colorId);
        // setAlpha after setColor replaces the colour's own alpha with 20 out of 255, about 8%
        // opacity.
        mPaint.setAlpha(20);
        RectF rectF = new RectF(startX,startY,endX, endY);
        c.drawRect(rectF,mPaint);
        mPaint.setPathEffect(null);
    }
}
