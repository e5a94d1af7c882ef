/*
 * getItemOffsets reserves a margin of half of space around each item, and onDraw fills that same
 * margin for every visible child. Because both use the same half value, the painted bands line up
 * with the reserved gaps.
 */
package com.zt.sczs.commonview.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing on all four sides: every item gets space / 2 pixels around it, so neighbours sit
 * space apart. The gaps are painted with dividerColor unless it is transparent (0).
 */
class FourRaoundGridItemDivider(private val space: Int, dividerColor: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division: an odd space such as 5 gives 2 per side, so neighbours end up 4 px
        // apart.
        val half = space / 2
        outRect.set(half, half, half, half)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Any colour whose alpha is 0 skips painting, not only the value 0.
        if (Color.alpha(paint.color) == 0) return
        val half = space / 2
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val l = (child.left - half).toFloat()
            val t = (child.top - half).toFloat()
            val r = (child.right + half).toFloat()
            val b = (child.bottom + half).toFloat()
            // The top and bottom bands span the corners, so the side bands cover only the child's
            // height and no area is painted twice.
            c.drawRect(l, t, r, child.top.toFloat(), paint)
            c.drawRect(l, child.bottom.toFloat(), r, b, paint)
            c.drawRect(l, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), r, child.bottom.toFloat(), paint)
        }
    }
}
