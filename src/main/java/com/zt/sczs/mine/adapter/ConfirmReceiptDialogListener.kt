/*
 * Handles OK in the confirm-receipt dialog. It asks the adapter to set the order to BUY_RCVED and
 * passes ConfirmReceiptSuccessAction to run once the update succeeds.
 */
package com.zt.sczs.mine.adapter

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.bean.UpdateOrderStatusBean
import com.zt.sczs.commonview.constant.Constants

internal class ConfirmReceiptDialogListener constructor(
    private val adapter: OrderAdapter,
    private val order: OrderBean,
    private val holder: OrderAdapter.ItemViewHolder,
    private val position: Int
) : OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(
        baseDialog: MessageDialog?,
        v: View?
    ): Boolean {
        // Confirming receipt carries no reason text, so the third argument is null.
        val updateOrderStatusBean = UpdateOrderStatusBean(order.id, Constants.BuyStatus.BUY_RCVED.name, null)
        //确认收货
        adapter.updateOrder(
            updateOrderStatusBean,
            holder.itemView.context,
            ConfirmReceiptSuccessAction(adapter, position, order, holder),
        )
        // In DialogX, false lets the dialog close after this click; true would keep it open.
        return false
    }
}
