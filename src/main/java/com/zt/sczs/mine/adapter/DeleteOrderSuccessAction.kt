/*
 * Runs after an order is deleted. It sends a tracking event, removes the order, and shows a toast.
 */
package com.zt.sczs.mine.adapter

import android.content.Context
import com.zt.sczs.commonview.bean.OrderBean
import com.obvolin.common.common.utils.ToastUtils

internal class DeleteOrderSuccessAction constructor(
    private val adapter: OrderAdapter,
    private val order: OrderBean,
    private val position: Int,
    private val context: Context,
) : () -> Unit {

    override fun invoke() {
        adapter.mActivity?.sendBuryingPoint("删除订单")
        // The order is removed by equality under every status filter. notifyItemRemoved assumes
        // that position is still the order's index.
        adapter.datas.remove(order)
        adapter.notifyItemRemoved(position)
        ToastUtils.showShort("订单删除成功", context)
    }
}
