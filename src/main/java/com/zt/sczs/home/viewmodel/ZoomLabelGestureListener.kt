/*
 * Chart gesture listener that keeps the x axis at seven labels. Each gesture start sets
 * isZoomInMax. If the flag is still set when a gesture ends as an X zoom, the label count is
 * forced to exactly seven. Scaling and double taps clear the flag and request seven labels without
 * forcing. Because onChartScale clears the flag while a pinch is in progress, the forced count at
 * gesture end applies only when no scale callback ran after the start.
 */
package com.zt.sczs.home.viewmodel

import android.view.MotionEvent
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

class ZoomLabelGestureListener(private val xAxis: XAxis) : OnChartGestureListener {
    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {
        isZoomInMax = true
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        // 当前是否处于放大状态
        if (isZoomInMax) {
            if (lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
                // Passing true makes the axis show exactly seven evenly spaced labels.
                xAxis.setLabelCount(7, true)
            }
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
        // 双击恢复到7个标签
        isZoomInMax = false
        // Without force, seven is a target that the axis may adjust to rounder intervals.
        xAxis.setLabelCount(7) // 恢复到7个刻度
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
    }

    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) {
    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        // 缩放操作时恢复到7个刻度
        isZoomInMax = false
        xAxis.setLabelCount(7) // 恢复到7个刻度
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
    }
    // 跟踪当前缩放状态
    var isZoomInMax = false
}
