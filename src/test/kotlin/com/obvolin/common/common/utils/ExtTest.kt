/*
 * Tests three helpers under Robolectric: the singleClick debounce, which reads the shared
 * top-level lastClickTime; the isPhoneNum callback check; and MmkvUtils' typed encode and decode,
 * including the defaults returned after clearAll.
 */
package com.obvolin.common.common.utils

import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun singleClickDropsClicksWithinTheIntervalExceptOnCheckables() {
        // lastClickTime is shared top-level state. It is reset so that a click from an earlier
        // test cannot swallow the first click here.
        lastClickTime = 0
        var clicks = 0
        val text = TextView(app).apply { singleClick(1000) { clicks++ } }
        text.performClick()
        text.performClick()
        assertEquals(1, clicks)
        var checks = 0
        val box = CheckBox(app).apply { singleClick(1000) { checks++ } }
        box.performClick()
        box.performClick()
        // The CheckBox counts both clicks even though they fall within 1000 ms.
        assertEquals(2, checks)
    }

    @Test
    fun phoneNumberIsElevenDigitsFrom13To19() {
        val answers = mutableListOf<Boolean>()
        // Two valid 11-digit numbers starting 13 and 19, then a 12 prefix, 10 digits, 12 digits
        // and null. The callback runs once for each value, including the failures.
        for (phone in listOf("13812345678", "19912345678", "12812345678", "1381234567", "138123456789", null)) {
            phone.isPhoneNum(phone) { answers += it }
        }
        assertEquals(listOf(true, true, false, false, false, false), answers)
    }

    @Test
    fun keyValueStoreKeepsWhatIsEncodedAndAnswersDefaultsAfterClear() {
        MmkvUtils.init(app)
        MmkvUtils.encode("token", "abc")
        MmkvUtils.encode("userid", 42)
        MmkvUtils.encode("dialogAgree", true)
        assertEquals("abc", MmkvUtils.decodeString("token"))
        assertEquals(42, MmkvUtils.decodeInt("userid"))
        assertEquals(true, MmkvUtils.decodeBoolean("dialogAgree"))
        MmkvUtils.clearAll()
        // After clearAll, a string reads back as empty and an int as 0.
        assertEquals("", MmkvUtils.decodeString("token"))
        assertEquals(0, MmkvUtils.decodeInt("userid"))
    }
}
