/*
 * Handles a return-goods tap for one order row: it logs an event, marks the order as
 * return-applied, redraws the row and shows a toast.
 */
package com.zt.sczs.mine.adapter

import android.content.Context
import android.view.View
import com.zt.sczs.commonview.bean.OrderBean
import com.zt.sczs.commonview.constant.Constants
import com.obvolin.common.common.utils.ToastUtils

class ReturnGoodsCallback(
    private val adapter: OrderAdapter,
    private val position: Int,
    private val itemView: View
) : () -> Unit {
    override fun invoke() {
        adapter.mActivity?.sendBuryingPoint("申请退货")
        
        // 更新订单状态为"退货申请中"
        (adapter.datas[position] as OrderBean).buyStatus = Constants.BuyStatus.BUY_APPLY_RETURN.name
        // Redraws only this row so the new status shows.
        adapter.notifyItemChanged(position)
        
        ToastUtils.showShort("已提交退货申请", itemView.context)
    }
}
