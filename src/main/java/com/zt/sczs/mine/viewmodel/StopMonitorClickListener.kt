/*
 * Debounced click handler that asks the user to confirm ending the current blood-glucose
 * monitoring. Only OK, through StopMonitorConfirmListener, calls SetupViewModel.stopMonitor.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

import com.kongzue.dialogx.dialogs.MessageDialog
import com.obvolin.common.common.utils.lastClickTime

class StopMonitorClickListener(
    private val time: Long,
    private val singleClick: View,
    private val model: SetupViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the shared lastClickTime window, so every click on them shows the
        // dialog.
        if (currentTimeMillis - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTimeMillis
            // This cast throws unless the view is a RelativeLayout.
            singleClick as RelativeLayout
            MessageDialog.show("提示", "确定要结束当前血糖监测吗？", "确定", "取消")
                .setOkButtonClickListener(StopMonitorConfirmListener(model))
        }
    }
}
