/*
 * Sets the MPAndroidChart X-axis label count from chart gestures. Any gesture start sets
 * isZoomInMax, and a scale or double tap clears it. A gesture that ends as an X zoom while the
 * flag is still set forces exactly 7 labels. Otherwise the axis goes back to 7 labels that are not
 * forced.
 */
package com.zt.sczs.home.viewmodel

import android.view.MotionEvent

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

// 实现 MPAndroidChart 的手势监听器
class DodoGestureListener(private val xAxis: XAxis ) : OnChartGestureListener {

    /**
     * Set only by onChartGestureStart, cleared by resetLabelCount, and read in onChartGestureEnd.
     */
    var isZoomInMax = false

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // 手势开始时，标记为已缩放到最大
        isZoomInMax = true
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        // X 轴缩放结束时，强制显示 7 个标签
        if (isZoomInMax && lastPerformedGesture == ChartTouchListener.ChartGesture.X_ZOOM) {
            // The second argument true makes the axis draw exactly 7 evenly spaced labels.
            xAxis.setLabelCount(7, true)
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {}

    override fun onChartDoubleTapped(me: MotionEvent?) {
        // 双击时恢复为 7 个标签，不强制显示
        resetLabelCount()
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
        // 单击时不做任何操作
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
        // 缩放时恢复为 7 个标签，不强制显示
        resetLabelCount()
    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}

    private fun resetLabelCount() {
        isZoomInMax = false
        // Without the force flag, 7 is only a target that the axis may adjust.
        xAxis.setLabelCount(7)
    }
}
