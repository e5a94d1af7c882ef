/*
 * Asks AnimTextView to count up to 0.4 over 300 ms. After 100 ms of looper time its progress must
 * lie strictly between 0 and 40, and after 500 ms in all its text must read 40.
 */
package com.zt.sczs.home.widget

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AnimTextViewTest {

    @Test
    fun smoothPercentCountsUpToTheTarget() {
        val view = AnimTextView(RuntimeEnvironment.getApplication())
        view.setSmoothPercent(0.4f, 300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val midway = view.progress
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assert(midway in 1..39) { "midway $midway" }
        assertEquals("40", view.text.toString())
    }
}
