/*
 * Runs after a cancellation request succeeds. It adjusts the list according to the adapter's
 * buyStatus filter, sends a tracking event through the activity if one is attached, and shows a
 * confirmation toast.
 */
package com.zt.sczs.mine.adapter

import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.constant.Constants
import com.obvolin.common.common.utils.ToastUtils

internal class CancelOrderSuccessAction(
    private val adapter: OrderAdapter,
    private val position: Int,
    private val order: OrderBean,
    private val holder: OrderAdapter.ItemViewHolder,
) : () -> Unit {

    override fun invoke() {
        when (adapter.buyStatus) {
            // With no filter the row stays in the list and is relabelled in place.
            null -> {
                adapter.datas[position].buyStatus = Constants.BuyStatus.BUY_APPLY_CANCEL.name
                adapter.notifyItemChanged(position)
            }
            // The wait-to-send list no longer fits the order, so it is dropped. The bound position
            // must still be its index for the removal animation to be correct.
            Constants.BuyStatus.BUY_WAIT_SEND -> {
                adapter.datas.remove(order)
                adapter.notifyItemRemoved(position)
            }
            else -> {}
        }
        adapter.mActivity?.sendBuryingPoint("取消订单")
        ToastUtils.showShort("已提交取消订单申请", holder.itemView.context)
    }

}
