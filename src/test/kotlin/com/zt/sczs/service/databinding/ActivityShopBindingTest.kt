/*
 * Inflates the shop activity's data-binding layout under Robolectric and checks two bindings. A
 * title set on the included bar must land in that bar's TextView. The isEmpty flag must swap
 * between the empty text and the list, in both directions.
 */
package com.zt.sczs.service.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityShopBindingTest {
    @Test
    fun titleReachesTheIncludedBarAndIsEmptySwapsListForEmptyText() {
        val binding = ActivityShopBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        binding.include.title = "智康商城"
        binding.isEmpty = true
        // Bound values reach the views only when pending bindings run, so the asserts below would
        // otherwise see the views unchanged.
        binding.executePendingBindings()

        assertSame(binding.root, binding.include.root.parent)
        // single() fails if the bar holds no TextView or more than one.
        assertEquals("智康商城", binding.include.root.allViews.filterIsInstance<TextView>().single().text.toString())
        assertEquals(View.VISIBLE, binding.emptyTv.visibility)
        assertEquals(View.GONE, binding.recycleview.visibility)

        // Setting the flag back checks the swap both ways, not just the first state.
        binding.isEmpty = false
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.emptyTv.visibility)
        assertEquals(View.VISIBLE, binding.recycleview.visibility)
    }
}
