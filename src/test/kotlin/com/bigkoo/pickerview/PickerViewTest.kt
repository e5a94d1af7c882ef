package com.bigkoo.pickerview

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PickerViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        return views(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** Drags the wheel up by steps items and lets go. */
    private fun drag(wheel: WheelView, steps: Int) {
        val item = wheel.height / 7f
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 100f - steps * item,
            MotionEvent.ACTION_UP to 100f - steps * item)) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
    }

    private fun submit(views: List<View>) = views.filterIsInstance<TextView>().first { it.text == "确定" }.performClick()

    @Test
    fun optionsPickerHandsBackTheLinkedWheels() {
        var picked: IntArray? = null
        val picker = OptionsPickerBuilder(activity) { o1, o2, _, _ -> picked = intArrayOf(o1, o2) }.build<Int>()
        val hours = (0 until 24).toList()
        picker.setPicker(hours, hours.map { h -> (0 until if (h == 8) 3 else 60).toList() })
        picker.setSelectOptions(8)
        picker.show()
        val views = shown()
        val wheels = views.filterIsInstance<WheelView>()
        drag(wheels[1], 5)
        submit(views)
        // the minute wheel lists hour 8's three entries, so five steps stop on the last
        assertArrayEquals(intArrayOf(8, 2), picked)
    }

    @Test
    fun timePickerHandsBackTheDateOnItsWheels() {
        var picked: Date? = null
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = Calendar.getInstance().apply { time = format.parse("2024-01-31 07:30")!! }
        val end = Calendar.getInstance().apply { time = format.parse("2024-12-31 23:59")!! }
        TimePickerBuilder(activity) { d, _ -> picked = d }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(date).setRangDate(null, end).build().show()
        val views = shown()
        drag(views.filterIsInstance<WheelView>()[1], 1)
        submit(views)
        // February has no 31st: the day wheel is cut to the 29th; the hidden wheels keep the time
        assertEquals("2024-02-29 07:30", format.format(picked!!))
    }
}
