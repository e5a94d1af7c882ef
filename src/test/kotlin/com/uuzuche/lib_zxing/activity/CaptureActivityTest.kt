package com.uuzuche.lib_zxing.activity

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CaptureActivityTest {

    @Test
    fun returnsTheCodeAsAScanResult() {
        val activity = Robolectric.buildActivity(CaptureActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        (root.getChildAt(0) as EditText).setText("A1B2C3")
        (root.getChildAt(1) as Button).performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(1, result.resultIntent.extras!!.getInt("result_type"))
        assertEquals("A1B2C3", result.resultIntent.extras!!.getString("result_string"))
        assert(activity.isFinishing)
    }
}
