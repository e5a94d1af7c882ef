/*
 * Switches the x axis between forced and unforced seven-label layouts as chart gestures happen.
 * isZoomInMax is set at each gesture start and cleared by any scale step or double tap, which also
 * restore a non-forced count of seven. At gesture end, only an X_ZOOM gesture with the flag still
 * set forces the count.
 */
package com.zt.sczs.home.viewmodel

import android.view.MotionEvent

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture
import com.github.mikephil.charting.listener.OnChartGestureListener

class StepViewModelDodoListener(private val xAxis: XAxis)
    : OnChartGestureListener {
    var isZoomInMax: Boolean = false

    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartGesture?
    ) {
        isZoomInMax = true
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartGesture) {
        if (isZoomInMax&&lastPerformedGesture==ChartGesture.X_ZOOM) {
            // Forcing places exactly seven labels evenly across the axis.
            xAxis.setLabelCount(7, true)
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {}
    override fun onChartDoubleTapped(me: MotionEvent?) {
        isZoomInMax = false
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
