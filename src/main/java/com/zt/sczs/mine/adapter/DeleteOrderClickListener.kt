/*
 * Handles the delete-order button. A debounced press opens a confirmation dialog whose OK button
 * goes to DeleteOrderDialogListener. This listener takes a Context rather than a view holder and
 * passes it on.
 */
package com.zt.sczs.mine.adapter

import android.content.Context
import android.view.View
import android.widget.Checkable
import com.kongzue.dialogx.dialogs.MessageDialog
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.commonview.bean.OrderBean

class DeleteOrderClickListener constructor(
    private val time: Long,
    private val singleClickView: View,
    private val adapter: OrderAdapter,
    private val order: OrderBean,
    private val context: Context,
    private val position: Int,
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val mTimeStap = System.currentTimeMillis()
        // Checkable views are never debounced
        if ((mTimeStap - lastClickTime) > time || singleClickView is Checkable) {
            // The shared timestamp means a click here also throttles the other debounced order
            // buttons.
            lastClickTime = mTimeStap
            MessageDialog.show("删除订单", "确认要删除该订单吗?", "确定", "取消")
                .setOkButton(DeleteOrderDialogListener(adapter, order, context, position))
        }
    }
}
