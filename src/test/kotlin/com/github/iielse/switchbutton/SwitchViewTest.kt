package com.github.iielse.switchbutton

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwitchViewTest {

    @Test
    fun clickListenerReadsTheFlippedState() {
        val view = SwitchView(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<Boolean>()
        view.setOnClickListener { seen += (it as SwitchView).isOpened }
        view.performClick()
        view.performClick()
        assertEquals(listOf(true, false), seen)
    }
}
