/*
 * OK-button callback for the stop-monitoring dialog. It calls SetupViewModel.stopMonitor() and
 * returns false so DialogX dismisses the dialog.
 */
package com.zt.sczs.mine.viewmodel

import android.view.View

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

class StopMonitorConfirmListener(private val model: SetupViewModel) :
    OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(dialog: MessageDialog?, view: View?): Boolean {
        model.stopMonitor()
        return false
    }
}
