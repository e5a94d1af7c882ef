/*
 * Handles a tap on an order row. After the shared debounce check it passes the bound order to the
 * adapter's itemClickCallBack.
 */
package com.zt.sczs.mine.adapter

import android.view.View
import android.widget.Checkable
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.commonview.bean.OrderBean

class OrderItemClickListener constructor(
    private val time: Long,
    private val singleClickView: View,
    private val adapter: OrderAdapter,
    private val order: OrderBean
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val mTimeStap = System.currentTimeMillis()
        // Checkable views are never debounced
        if ((mTimeStap - lastClickTime) > time || singleClickView is Checkable) {
            lastClickTime = mTimeStap
            // The callback receives the order captured at bind time, not the item currently at
            // that position.
            adapter.itemClickCallBack.invoke(order)
        }
    }
}
