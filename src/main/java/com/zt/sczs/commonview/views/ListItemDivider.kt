package com.zt.sczs.commonview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider for linear lists. dividerOrientation 0 (HORIZONTAL) draws a line of dividerWidth pixels
 * under each row of a vertical list; any other value draws it on the right of each item of a
 * horizontal list. The last item gets one only when showLastDivider is true.
 */
class ListItemDivider @JvmOverloads constructor(
    context: Context,
    private val dividerOrientation: Int,
    private val dividerWidth: Int,
    dividerColor: Int,
    private val showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0)
        } else if (dividerOrientation == 0) {
            outRect.set(0, 0, 0, dividerWidth)
        } else {
            outRect.set(0, 0, dividerWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            if (dividerOrientation == 0) {
                val top = child.bottom.toFloat()
                c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + dividerWidth, paint)
            } else {
                val left = child.right.toFloat()
                c.drawRect(left, parent.paddingTop.toFloat(), left + dividerWidth, (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
