/*
 * Shows the start-measurement confirmation dialog, and its OK button hands control to
 * StartMeasureListener, which calls viewModel.startMeasure.
 */
package com.zt.sczs.home.viewmodel

import com.kongzue.dialogx.dialogs.MessageDialog

internal class ConfirmStartMeasureAction(private val viewModel: HeartRateViewModel) : ()->Unit{
    override fun invoke() {
        val dialog = MessageDialog.show(
            "提示",
            "确定开始测量吗?",
            "确定",
            "取消"
        )
        dialog.setOkButtonClickListener(
            StartMeasureListener(viewModel))
    }
}
