/*
 * Listens to MPAndroidChart gestures on the blood fat chart and keeps the given XAxis at seven
 * labels. Every gesture start raises isZoomInMax, and a scale event or double tap lowers it again.
 * At gesture end, the label count is forced to exactly seven only if the flag is still raised and
 * the last gesture was X_ZOOM. Scale and double tap instead set seven labels without forcing them.
 */
package com.zt.sczs.home.viewmodel

import android.view.MotionEvent

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 *@Description：血脂图表手势监听
 *
 **/
class BloodFatChartGestureListener(private val xAxis: XAxis) : OnChartGestureListener {
    /**
     * Raised at each gesture start; only onChartScale and onChartDoubleTapped clear it.
     */
    var isZoomInMax = false

    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        isZoomInMax = true
    }

    override fun onChartGestureEnd(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture
    ) {
        // So the forced path runs only when no scale or double-tap callback has fired since the
        // gesture began.
        if (isZoomInMax) {
            if (lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                xAxis.setLabelCount(7, true)
            }
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {}
    override fun onChartDoubleTapped(me: MotionEvent?) {
        isZoomInMax = false
        // The one-argument setLabelCount sets seven labels and turns off forced spacing, undoing
        // the forced layout set at gesture end.
        xAxis.setLabelCount(7)
    }

    override fun onChartSingleTapped(me: MotionEvent?) {}
    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) {
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        isZoomInMax = false
        xAxis.setLabelCount(7)
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
}
