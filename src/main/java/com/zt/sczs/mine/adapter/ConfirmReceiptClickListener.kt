/*
 * Handles the confirm-receipt button. A debounced press opens a yes/no message dialog, and its OK
 * button is wired to ConfirmReceiptDialogListener with the order, holder and bound position.
 */
package com.zt.sczs.mine.adapter

import android.view.View
import android.widget.Checkable
import com.kongzue.dialogx.dialogs.MessageDialog
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.commonview.bean.OrderBean

class ConfirmReceiptClickListener constructor(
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
            // Updating the shared lastClickTime here also holds off other debounced buttons for
            // time milliseconds.
            lastClickTime = mTimeStap
            MessageDialog.show("提示", "确认收到货了吗?", "确定", "取消")
                .setOkButton(ConfirmReceiptDialogListener(adapter, order, holder, position))
        }
    }
}
