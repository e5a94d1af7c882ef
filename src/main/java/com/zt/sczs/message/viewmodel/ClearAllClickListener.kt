/*
 * Shows a confirmation dialog for clearing all messages when the clear view is clicked, and
 * ignores repeat clicks that come too soon. Pressing OK hands off to ClearAllConfirmListener,
 * which asks the view model to clear.
 */
package com.zt.sczs.message.viewmodel

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.obvolin.common.common.utils.lastClickTime

// Debounced click on the clear button; asks to clear all messages
class ClearAllClickListener(
    private val time: Long,
    private val singleClick: View,
    private val model: MsgListViewModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // A click counts only if more than time ms have passed since the last accepted one. For
        // example, with time 500, a click 300 ms after the previous one does nothing. A Checkable
        // view skips this check.
        if (currentTimeMillis - lastClickTime > time || singleClick is Checkable) {
            // DeleteSelectedClickListener reads the same lastClickTime, so an accepted click here
            // also throttles it.
            lastClickTime = currentTimeMillis
            (singleClick as TextView)
            MessageDialog.show(
                "提示", "确定要清空所有消息吗?", "确定", "取消"
            ).setOkTextInfo(
                TextInfo()
                    .setFontColor(Color.parseColor("#ffff6565"))
                    .setBold(true)
            ).setOkButtonClickListener(ClearAllConfirmListener(model))
        }
    }
}
