/*
 * Adjusts the chart's x-axis label count in response to touch gestures. A flag is raised when any
 * gesture starts and is cleared by scaling or a double tap. When a gesture ends as an x-axis zoom
 * with the flag still raised, the axis is forced to exactly seven evenly spaced labels.
 */
package com.zt.sczs.home.viewmodel

import android.view.MotionEvent

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

internal class DodoChartGestureListener(
    private val xAxis: XAxis
) : OnChartGestureListener {

    //记录最大放大比例
    var isZoomInMax = false

    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        isZoomInMax = true
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        if(isZoomInMax){
            if(lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM){
                // Passing true makes the library place exactly seven labels, unlike the unforced
                // calls below.
                xAxis.setLabelCount(7, true)
            }
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {}
    override fun onChartDoubleTapped(me: MotionEvent?) {
        isZoomInMax = false
        xAxis.setLabelCount(7)
    }
    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
    override fun onChartSingleTapped(me: MotionEvent?) {}
    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) {}
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        isZoomInMax = false
        xAxis.setLabelCount(7)
    }
}
