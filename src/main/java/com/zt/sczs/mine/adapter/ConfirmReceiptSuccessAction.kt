/*
 * Runs after a confirm-receipt update succeeds. It changes the list according to the adapter's
 * buyStatus filter, sends a tracking event through the activity if present, and shows a toast.
 */
package com.zt.sczs.mine.adapter

import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.constant.Constants
import com.obvolin.common.common.utils.ToastUtils

internal class ConfirmReceiptSuccessAction(
    private val adapter: OrderAdapter,
    private val position: Int,
    private val order: OrderBean,
    private val holder: OrderAdapter.ItemViewHolder,
) : () -> Unit {

    override fun invoke() {
        when (adapter.buyStatus) {
            null -> {
                // In the unfiltered list the row is relabelled locally as BUY_DONE, while the
                // request sent BUY_RCVED.
                adapter.datas[position].buyStatus = Constants.BuyStatus.BUY_DONE.name
                adapter.notifyItemChanged(position)
            }
            // In the wait-to-receive list the order no longer fits and is removed. The bound
            // position must still match its index.
            Constants.BuyStatus.BUY_WAIT_RCVED -> {
                adapter.datas.remove(order)
                adapter.notifyItemRemoved(position)
            }
            else -> {}
        }
        adapter.mActivity?.sendBuryingPoint("确认收货")
        ToastUtils.showShort("已确认收货", holder.itemView.context)

    }

}
