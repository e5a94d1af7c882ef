/*
 * Builds generated binding classes straight on inflated layouts, with no lifecycle owner. Each
 * test sets binding variables, then calls executePendingBindings so the views update at once, and
 * reads the views back. The title bar test also checks the status bar's default colour. The report
 * row test covers the heart rate, the exception count and the BMI text.
 */
package com.zt.sczs.commonview.databinding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.LastReportBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonBindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun titleBarShowsItsTitleOnAWhiteBarByDefault() {
        // The first argument is the DataBindingComponent, passed as null; the second is the
        // inflated root the binding wraps.
        val binding = CommonTitlebarBindingImpl(null, inflater.inflate(R.layout.common_titlebar, null))
        binding.title = "附件"
        binding.executePendingBindings()
        val root = binding.root as ViewGroup
        // The title is the only TextView among the root's direct children; single() fails if the
        // layout gains or loses one there.
        val title = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals("附件", title.text.toString())
        // No colour variable is set, so this is the status bar view's default background.
        assertEquals(Color.WHITE, (binding.statusbarView.background as ColorDrawable).color)
    }

    @Test
    fun reportRowShowsHeartRateExceptionCountAndBmi() {
        val binding = ItemReportsBindingImpl(null, inflater.inflate(R.layout.item_reports, null))
        binding.data = LastReportBean().apply { createTime = "2024-05-01 08:00"; hr = 72; pvc = 3 }
        binding.hrExceptionCount = 3
        binding.bmi = "22.5"
        // Without this call the bound values would be applied later, and the texts read below
        // could still be empty.
        binding.executePendingBindings()
        assertEquals("2024-05-01 08:00", binding.tvTitle.text.toString())
        // The rate gets a unit suffix, the exception count a count suffix, and the BMI string is
        // shown unchanged.
        assertEquals("72次/分", binding.tvHr.text.toString())
        assertEquals("3次", binding.tvXlsc.text.toString())
        assertEquals("22.5", binding.tvBmi.text.toString())
    }
}
