/*
 * Checks the unread badge's display rules: a new badge starts GONE, a positive count makes it
 * VISIBLE with the number as its text, a count of 120 is shown as the capped text "99+", and
 * setting the count back to zero hides it again.
 */
package com.zt.sczs.commonview.views

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnReadCountTextViewTest {
    @Test
    fun badgeShowsTheCountAndHidesAtZero() {
        val badge = UnReadCountTextView(RuntimeEnvironment.getApplication())
        assertEquals(View.GONE, badge.visibility)
        badge.unReadCount = 5
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("5", badge.text.toString())
        badge.unReadCount = 120
        assertEquals("99+", badge.text.toString())
        badge.unReadCount = 0
        assertEquals(View.GONE, badge.visibility)
    }
}
