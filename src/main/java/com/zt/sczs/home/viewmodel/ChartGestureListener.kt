/*
 * Tracks chart gestures to steer the X-axis label count: scaling or double-tap sets it to seven,
 * and a gesture ending in X zoom can force exactly seven labels.
 */
package com.zt.sczs.home.viewmodel

import android.view.MotionEvent
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture
import com.github.mikephil.charting.listener.OnChartGestureListener

class ChartGestureListener(private val xAxis: XAxis) : OnChartGestureListener {
    /**
     * Set at each gesture start and cleared by scale or double-tap callbacks.
     */
    var isZoomInMax = false

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartGesture?) {
        isZoomInMax = true
    }

    override fun onChartLongPressed(me: MotionEvent?) { /* no-op */
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
        isZoomInMax = false
        xAxis.setLabelCount(7)
    }

    override fun onChartSingleTapped(me: MotionEvent?) { /* no-op */
    }

    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) { /* no-op */
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        isZoomInMax = false
        xAxis.setLabelCount(7)
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) { /* no-op */
    }

    /**
     * The flag is still true only when no scale or double-tap callback arrived since the gesture
     * began.
     */
    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartGesture) {
        if (isZoomInMax) {
            if (lastPerformedGesture == ChartGesture.X_ZOOM) {
                // The true argument forces exactly seven labels rather than letting the axis
                // adjust the count.
                xAxis.setLabelCount(7, true)
            }
        }
    }
}
