/*
 * Handles OK in the cancellation-reason dialog. It asks the adapter to move the order to
 * BUY_APPLY_CANCEL and passes CancelOrderSuccessAction as the callback, so the list and toast
 * change only after the update succeeds.
 */
package com.zt.sczs.mine.adapter

import android.view.View
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.bean.UpdateOrderStatusBean
import com.zt.sczs.commonview.constant.Constants

internal class CancelOrderInputListener constructor(
    private val adapter: OrderAdapter,
    private val order: OrderBean,
    private val holder: OrderAdapter.ItemViewHolder,
    private val position: Int
) : OnInputDialogButtonClickListener<InputDialog> {

    override fun onClick(
        dialog: InputDialog?,
        v: View?,
        inputStr: String?
    ): Boolean {
        // The typed reason goes through as given, even when it is null or empty. The status
        // travels as the enum's name string.
        val updateOrderStatusBean = UpdateOrderStatusBean(order.id, Constants.BuyStatus.BUY_APPLY_CANCEL.name,
            inputStr)
        //订单取消申请
        adapter.updateOrder(
            updateOrderStatusBean,
            holder.itemView.context,
            CancelOrderSuccessAction(adapter, position, order, holder)
        )
        // In DialogX, returning false lets the dialog close after the click; true would keep it
        // open.
        return false
    }
}
