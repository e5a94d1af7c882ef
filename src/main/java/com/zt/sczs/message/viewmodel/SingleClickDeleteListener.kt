/*
 * Asks the user to confirm before deleting: a throttled tap opens a dialog, and only its confirm
 * button calls the view model's delete.
 */
package com.zt.sczs.message.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.kongzue.dialogx.dialogs.MessageDialog
import com.obvolin.common.common.utils.lastClickTime

/**
 * @description 单击监听器
 */
class SingleClickDeleteListener(
    private val time: Long,
    private val singleClickView: View,
    private val model: MsgDetailViewModel,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentTime: Long = System.currentTimeMillis()
        // 判断两次点击的间隔，超过设置的间隔时间才响应
        if ((currentTime - lastClickTime) > time || singleClickView is Checkable) {
            // Shares one timestamp with the invite and apply listeners; a Checkable view bypasses
            // the interval check.
            lastClickTime = currentTime
            (singleClickView as TextView)
            MessageDialog.show("提示", "您确定要删除吗?", "确定", "取消").setOkButtonClickListener { baseDialog, _ ->
                model.delete()
                false
            }

        }
    }
}
