package com.chiului

import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScaleViewTest {

    @Test
    fun setAndDraggedValuesGoToTheListener() {
        val app = RuntimeEnvironment.getApplication()
        val view = ScaleView(app)
        val seen = mutableListOf<Double>()
        view.setOnScaleChangeListener { seen += it }
        view.setNowIndex(3.9)
        // a tick is 8dp and one step (0.1): dragging left by five ticks adds 0.5
        val tick = 8 * app.resources.displayMetrics.density
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 100f - 5 * tick)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
        }
        assertEquals(listOf(3.9, 4.4), seen)
    }
}
