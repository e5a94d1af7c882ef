/*
 * On a debounced click, opens a confirm-exit dialog with a bold red OK button. Only choosing OK
 * reaches SetupViewModel.exit, through ExitConfirmListener; Cancel calls nothing here.
 */
package com.zt.sczs.mine.viewmodel

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.TextInfo
import com.obvolin.common.common.utils.lastClickTime

class ExitClickListener(
    private val time: Long,
    private val singleClick: View,
    private val model: SetupViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The click passes when more than time ms have gone by since the shared lastClickTime. For
        // example, with time 500 and a last click at 1000, a click at 1400 is ignored and a click
        // at 1600 passes.
        if (currentTimeMillis - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTimeMillis
            // This cast throws unless the view is a TextView.
            singleClick as TextView
            MessageDialog.show("提示", "确定要退出吗?", "确定", "取消")
                .setOkTextInfo(TextInfo().setFontColor(Color.parseColor("#EB5545")).setBold(true))
                .setOkButtonClickListener(ExitConfirmListener(model))
        }
    }
}
