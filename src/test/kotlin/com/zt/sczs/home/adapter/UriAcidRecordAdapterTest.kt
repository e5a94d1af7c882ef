/*
 * Binds one uric acid record through UriAcidRecordAdapter's own view holder and inspects the row's
 * views. The row is checked twice: in normal mode it shows the value and record time with its
 * selection icon hidden. After changeAllEditState(true) and a rebind, the same icon is visible.
 */
package com.zt.sczs.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zt.sczs.commonview.bean.UricAcidBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Uric acid records: each row is bound through the home mapper and shows its record. */
@RunWith(RobolectricTestRunner::class)
class UriAcidRecordAdapterTest {

    /**
     * Flattens a view tree depth-first with the view itself first, so text and image views are
     * found at any depth.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun rowShowsTheReadingAndEditModeShowsItsSelection() {
        val record = UricAcidBean().apply { uricAcidValue = 420.0; recordTime = "2024-05-01 08:00:00"; isSelect = true }
        val adapter = UriAcidRecordAdapter(mutableListOf(record))
        // A FrameLayout serves as the parent for inflation, with view type 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        // Data binding applies bound values lazily, so pending bindings are executed before the
        // views are read.
        androidx.databinding.DataBindingUtil.getBinding<com.zt.sczs.home.databinding.ItemUriacidBinding>(holder.itemView)!!
            .executePendingBindings()
        val texts = views(holder.itemView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("420.0", "2024-05-01 08:00:00")))
        // single() also asserts that the row holds exactly one ImageView.
        val check = views(holder.itemView).filterIsInstance<ImageView>().single()
        // The icon stays hidden even though isSelect is true, because edit mode is off.
        assertEquals(View.GONE, check.visibility)

        adapter.changeAllEditState(true)
        adapter.onBindViewHolder(holder, 0)
        androidx.databinding.DataBindingUtil.getBinding<com.zt.sczs.home.databinding.ItemUriacidBinding>(holder.itemView)!!
            .executePendingBindings()
        assertEquals(View.VISIBLE, check.visibility)
    }
}
