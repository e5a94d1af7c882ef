/*
 * Renders a top-level row of an expandable node list with a time, a value and a triangle icon, and
 * turns the icon to show whether the row is open. A click expands or collapses the row through the
 * adapter and tags that update with payload 110. The payload convert sees that tag and animates
 * the icon, while a full bind sets it straight to its final angle.
 */
package com.zt.sczs.home.provider

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zt.sczs.commonview.bean.FirstNode
import com.zt.sczs.home.R

class FirstProvider(override val itemViewType: Int, override val layoutId: Int) : BaseNodeProvider() {
    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // The cast assumes the adapter maps this view type only to FirstNode items; any other node
        // throws ClassCastException.
        val firsrNode = data as FirstNode
        helper.setText(R.id.tv_time, firsrNode.times)
        helper.setText(R.id.tv_value, firsrNode.value)
        helper.setImageResource(R.id.iv, com.zt.sczs.commonview.R.mipmap.icon_green_triangle)
        // No animation on a full bind, so a recycled view shows the current state at once.
        setArrowSpin(helper, data, false)
    }

    override fun convert(helper: BaseViewHolder, data: BaseNode, payloads: List<Any>) {
        super.convert(helper, data, payloads)

        // payload 110 marks an expand/collapse update
        for (payload in payloads) {
            if (payload is Int && payload == 110) {
                setArrowSpin(helper, data, true)
            }
        }

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Passing 110 routes the rebind of this row through the payload convert, which animates
        // the arrow.
        getAdapter()?.expandOrCollapse(position, true, true, 110)
    }

    /**
     * Expanded rows turn the arrow to 90 degrees and collapsed rows to 0; the 200 ms decelerating
     * animation runs only when isAnimate is true.
     */
    private fun setArrowSpin(helper: BaseViewHolder, data: BaseNode, isAnimate: Boolean) {
        val flexibleItemEntity = data as FirstNode
        val imageView = helper.getView<ImageView>(R.id.iv)
        if (flexibleItemEntity.isExpanded) {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(90f)
                    .start()
            } else {
                imageView.rotation = 90f
            }
        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                    .setInterpolator(DecelerateInterpolator())
                    .rotation(0f)
                    .start()
            } else {
                imageView.rotation = 0f
            }
        }
    }
}
