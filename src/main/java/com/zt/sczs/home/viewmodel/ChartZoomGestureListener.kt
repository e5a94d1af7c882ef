/*
 * Chart gesture listener that manages how many labels the X axis shows. isZoomInMax is set at the
 * start of every gesture and cleared by onChartScale or a double tap. When a gesture ends as
 * X_ZOOM with the flag still set, exactly seven labels are forced. Scaling and double taps instead
 * ask for seven labels without forcing. Single taps, long presses, drags and flings leave the axis
 * unchanged.
 */
package com.zt.sczs.home.viewmodel

import android.view.MotionEvent

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * @Description 图表手势监听器，用于处理X轴缩放到极限时自动调整标签数量
 **/
class ChartZoomGestureListener(
    private val xAxis: XAxis
) : OnChartGestureListener {

    /**
     * Written by start, scale and double-tap callbacks and read only in onChartGestureEnd.
     */
    var isZoomInMax = false

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // 手势开始，标记为可能缩放到极限
        isZoomInMax = true
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        // 手势结束，如果是X轴缩放且之前标记为可能缩放到极限，则设置标签为7个
        if (isZoomInMax && lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
            // Passing true forces exactly seven evenly spaced labels, whatever the visible range.
            xAxis.setLabelCount(7, true)
        }
    }

    override fun onChartDoubleTapped(me: MotionEvent?) {
        // 双击时重置为默认状态
        isZoomInMax = false
        // The one-argument setLabelCount also turns forced labels off, undoing the forced mode set
        // on gesture end.
        xAxis.setLabelCount(7)
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        // 单击不影响缩放
    }

    override fun onChartLongPressed(me: MotionEvent?) {
        // 长按不影响缩放
    }

    /**
     * Called while the chart scales, so the flag is cleared before the gesture ends.
     */
    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        // 缩放时重置为默认状态
        isZoomInMax = false
        xAxis.setLabelCount(7)
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
        // 移动不影响缩放
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
        // 快速滑动不影响缩放
    }
}
