/*
 * Accepts a family invite or apply request: each allowed tap marks the given Param as a pass for
 * msgId and hands it to the view model, picking handInvite or handApply by the model's type.
 */
package com.zt.sczs.message.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.zt.sczs.commonview.bean.Param
import com.obvolin.common.common.utils.lastClickTime

class InvitaVsApplyPassListener(
    private val time: Long,
    private val singleClickView: View,
    private val model: MsgDetailViewModel,
    private val param: Param,
    private val msgId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime: Long = System.currentTimeMillis()
        // 判断两次点击的间隔，超过设置的间隔时间才响应
        if ((currentTime - lastClickTime) > time || singleClickView is Checkable) {
            // One global timestamp shared with the reject and delete listeners, so a tap on any of
            // them blocks the others for time ms.
            lastClickTime = currentTime
            val value = singleClickView as TextView
            when(model.type) {
                "FAMILY_INVITE"->{
                    param.rst = "PASS"
                    param.msgId = msgId
                    model.handInvite(param)
                }
                "FAMILY_APPLY"->{
                    param.rst = "PASS"
                    param.msgId = msgId
                    model.handApply(param)
                }
            }
        }
    }
}
