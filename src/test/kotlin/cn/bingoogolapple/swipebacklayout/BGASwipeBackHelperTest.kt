package cn.bingoogolapple.swipebacklayout

import android.app.Activity
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BGASwipeBackHelperTest {

    @Test
    fun dragFromTheLeftEdgePastTheThresholdSwipesBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        BGASwipeBackHelper(activity, object : BGASwipeBackHelper.Delegate {
            override fun isSupportSwipeBack() = true
            override fun onSwipeBackLayoutSlide(slideOffset: Float) {}
            override fun onSwipeBackLayoutCancel() { events += "cancel" }
            override fun onSwipeBackLayoutExecuted() { events += "executed" }
        }).setSwipeBackThreshold(0.3f)
        val width = activity.window.decorView.width.toFloat()
        fun swipe(to: Float) {
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 2f, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)) {
                activity.window.callback.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
            }
        }
        swipe(width * 0.2f)
        swipe(width * 0.5f)
        assertEquals(listOf("cancel", "executed"), events)
    }
}
