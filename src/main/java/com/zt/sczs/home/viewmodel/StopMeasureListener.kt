/*
 * The OK handler for the stop dialog forwards straight to viewModel.stopMeasure. The one-minute
 * minimum is enforced before this dialog is shown.
 */
package com.zt.sczs.home.viewmodel

import android.view.View

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

internal class  StopMeasureListener(private val viewModel: HeartRateViewModel) : OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
        viewModel.stopMeasure()
        return false
    }
}
