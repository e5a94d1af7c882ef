/*
 * Handles the return-goods button. After the shared debounce check it passes the order, the item
 * view and the bound position to the adapter's returnGoods, which does the work.
 */
package com.zt.sczs.mine.adapter

import android.view.View
import android.widget.Checkable
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.commonview.bean.OrderBean

class ReturnGoodsClickListener constructor(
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
            // Passing the item view lets returnGoods reach the row's context or child views.
            adapter.returnGoods(order, holder.itemView, position)
        }
    }
}
