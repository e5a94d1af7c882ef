/*
 * Inflates the temperature entry binding, hands it to a new view model and runs initView. It then
 * looks for the title among every TextView under the included title bar, and moves the scale view
 * to 37.2 to see the value text follow.
 */
package com.zt.sczs.home.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zt.sczs.home.databinding.ActivityAddTemperatureBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The temperature entry screen: its title goes to the included title bar, the ruler to the value. */
@RunWith(RobolectricTestRunner::class)
class AddTemperatureViewModelTest {

    /**
     * Lists a view and all its descendants depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun titleReachesTheIncludedBarAndTheRulerReachesTheValue() {
        val binding = ActivityAddTemperatureBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val viewModel = AddTemperatureViewModel()
        viewModel.mBinding = binding
        viewModel.initView()
        // Runs the pending binding expressions now instead of on the next frame.
        binding.executePendingBindings()
        val titles = views(binding.include.root).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(titles.toString(), "记录体温" in titles)

        binding.scaleView1.setNowIndex(37.2)
        assertEquals("37.2", binding.tvValue1.text.toString())
    }
}
