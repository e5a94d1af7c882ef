package com.zt.sczs.home.viewmodel

import android.view.MotionEvent
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * Axis label mode tracks the gesture: the flag is set when a touch starts and cleared by a scale
 * step or double tap.
 */
class DodoGestureListener(private val xAxis: XAxis) : OnChartGestureListener {

    var isZoomInMax = false
    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        isZoomInMax = true
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        // Exactly 7 evenly spaced labels are forced only if an X zoom ends with no scale step
        // since the gesture began.
        if (isZoomInMax && lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
            xAxis.setLabelCount(7, true)
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {

    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
        isZoomInMax = false
        xAxis.setLabelCount(7)
    }

    override fun onChartSingleTapped(me: MotionEvent?) {

    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {

    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        // Any scale step goes back to an unforced count of 7, so the axis may choose label
        // positions.
        isZoomInMax = false
        xAxis.setLabelCount(7)
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {

    }
}
