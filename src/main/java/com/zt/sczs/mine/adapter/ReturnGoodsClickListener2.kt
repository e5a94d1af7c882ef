/*
 * Does the same as ReturnGoodsClickListener. A debounced click forwards the order, the holder's
 * item view and the bound position to the adapter's returnGoods.
 */
package com.zt.sczs.mine.adapter

import android.view.View
import android.widget.Checkable
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.commonview.bean.OrderBean

class ReturnGoodsClickListener2 constructor(
    private val time: Long,
    private val singleClickView: View,
    private val adapter: OrderAdapter,
    private val order: OrderBean,
    private val holder: OrderAdapter.ItemViewHolder,
    private val position: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val mTimeStap = System.currentTimeMillis()
        // Checkable views are never debounced
        if ((mTimeStap - lastClickTime) > time || singleClickView is Checkable) {
            lastClickTime = mTimeStap
            // The shared lastClickTime has already been updated at this point, so a quick second
            // tap on any debounced button is dropped.
            adapter.returnGoods(order, holder.itemView, position)
        }
    }
}
