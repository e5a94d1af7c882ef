/*
 * Lays out a line chart of 21 points with y scaling off and ChartZoomGestureListener attached for
 * its x axis. It pinches the chart with synthetic two-finger touch events and reads the x axis
 * back. A pinch that cannot zoom out any further must force seven labels, while one that zooms in
 * keeps seven as an unforced target.
 */
package com.zt.sczs.home.viewmodel

import android.view.MotionEvent
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A pinch on the chart goes through the app's listener to the x axis's label count. */
@RunWith(RobolectricTestRunner::class)
class ChartZoomGestureListenerTest {
    private val chart = LineChart(RuntimeEnvironment.getApplication()).apply {
        data = LineData(LineDataSet((0..20).map { Entry(it.toFloat(), 1f) }, ""))
        isScaleYEnabled = false
        // Gives the chart 400 by 200 pixels of bounds, so the pinch centre at x 200 falls in the
        // middle.
        layout(0, 0, 400, 200)
        onChartGestureListener = ChartZoomGestureListener(xAxis)
        // Starts at 10 unforced labels, so both the 7 and the force flag can only come from the
        // listener.
        xAxis.setLabelCount(10, false)
    }

    private fun event(time: Long, action: Int, vararg xs: Float): MotionEvent {
        val props = Array(xs.size) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 100f } }
        return MotionEvent.obtain(0, time, action, xs.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    private fun pinch(from: Float, to: Float) {
        // Pointer index 1 goes into the action's index bits, naming the second finger.
        val second = MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        val secondUp = MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        // Both fingers sit around x 200: pinch(100f, 50f) starts them at 100 and 300 and ends them
        // at 150 and 250, halving their gap.
        chart.dispatchTouchEvent(event(0, MotionEvent.ACTION_DOWN, 200f - from))
        chart.dispatchTouchEvent(event(100, second, 200f - from, 200f + from))
        chart.dispatchTouchEvent(event(200, MotionEvent.ACTION_MOVE, 200f - to, 200f + to))
        chart.dispatchTouchEvent(event(300, secondUp, 200f - to, 200f + to))
        chart.dispatchTouchEvent(event(400, MotionEvent.ACTION_UP, 200f - to))
    }

    @Test
    fun xZoomThatCannotScaleForcesSevenLabels() {
        pinch(100f, 50f) // zooming out of the whole chart changes nothing
        assertEquals(7, chart.xAxis.labelCount)
        assertTrue(chart.xAxis.isForceLabelsEnabled)

        pinch(50f, 100f) // zooming in scales, and the count is only a target again
        assertEquals(7, chart.xAxis.labelCount)
        assertFalse(chart.xAxis.isForceLabelsEnabled)
    }
}
