/*
 * Handles the cancel-order button. A press that gets through the debounce opens an input dialog
 * that asks for a cancellation reason. That dialog's OK button hands the adapter, order, holder
 * and bound position to CancelOrderInputListener, which sends the request.
 */
package com.zt.sczs.mine.adapter

import android.view.View
import android.widget.Checkable
import com.kongzue.dialogx.dialogs.InputDialog
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.commonview.bean.OrderBean

class CancelOrderClickListener constructor(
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
            // lastClickTime is a top-level value shared by every listener that imports it, so this
            // click also blocks the other debounced buttons. For example, with time 500 and a last
            // click at 1000, a click at 1400 gives 400, which is not above 500, so it is ignored.
            lastClickTime = mTimeStap
            InputDialog.show("取消订单", "请输入取消原因", "确定", "取消")
                .setOkButton(CancelOrderInputListener(adapter, order, holder, position))
        }
    }
}
