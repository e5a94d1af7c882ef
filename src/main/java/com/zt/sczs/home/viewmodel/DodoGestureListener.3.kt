package com.zt.sczs.home.viewmodel

import android.view.MotionEvent
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * Keeps the X axis at seven labels and forces them evenly spaced after an X zoom.
 */
class DodoGestureListener(private val xAxis: XAxis) : OnChartGestureListener {

    var isZoomInMax = false

    /**
     * Arms the forced layout at the start of each gesture; a scale or double tap before the end
     * disarms it.
     */
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) { isZoomInMax = true }
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        //X轴缩放手势结束且未被双击或缩放回调重置时，强制均匀显示7个标签
        if (isZoomInMax && lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
            xAxis.setLabelCount(7, true)
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
        isZoomInMax = false
        // Without the force flag the axis places up to seven labels itself.
        xAxis.setLabelCount(7)
    }

    override fun onChartSingleTapped(me: MotionEvent?) {}
    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        isZoomInMax = false
        xAxis.setLabelCount(7)
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
}
