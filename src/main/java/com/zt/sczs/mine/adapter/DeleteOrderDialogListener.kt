/*
 * Handles OK in the delete confirmation dialog. It asks the adapter to delete the order by id, and
 * DeleteOrderSuccessAction runs only if that succeeds.
 */
package com.zt.sczs.mine.adapter

import android.content.Context
import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.zt.sczs.commonview.bean.OrderBean

internal class DeleteOrderDialogListener constructor(
    private val adapter: OrderAdapter,
    private val order: OrderBean,
    private val context: Context,
    private val position: Int,
) : OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(
        baseDialog: MessageDialog?,
        v: View?
    ): Boolean {
        adapter.deleteOrder(
            order.id,
            context,
            DeleteOrderSuccessAction(adapter, order, position, context)
        )
        // In DialogX, false lets the dialog close after the click.
        return false
    }
}
