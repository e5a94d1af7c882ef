package com.daimajia.swipe

import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SwipeItemManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val swipeId = View.generateViewId()
    private val events = mutableListOf<String>()

    private fun row(name: String) = SwipeLayout(app).apply {
        id = swipeId
        addView(View(app), FrameLayout.LayoutParams(100, -1))
        addView(View(app))
        measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY))
        layout(0, 0, 300, 60)
        addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout?) { events += "open $name" }
            override fun onClose(layout: SwipeLayout?) { events += "close $name" }
        })
    }

    private fun swipeLeft(row: SwipeLayout) {
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 250f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 30f, 0))
        }
    }

    @Test
    fun oneRowIsOpenAndRecycledRowsShowTheirPosition() {
        val adapter = object : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
            override fun getSwipeLayoutResourceId(position: Int) = swipeId
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = throw UnsupportedOperationException()
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 2
        }
        val a = row("a")
        val b = row("b")
        adapter.mItemManger.bindView(a, 0)
        adapter.mItemManger.bindView(b, 1)
        swipeLeft(a)
        swipeLeft(b)
        assertEquals(-100f, b.surfaceView.translationX)
        adapter.mItemManger.bindView(a, 1)
        adapter.mItemManger.closeAllItems()
        assertEquals(listOf("open a", "open b", "close a", "open a", "close b", "close a"), events)
    }
}
