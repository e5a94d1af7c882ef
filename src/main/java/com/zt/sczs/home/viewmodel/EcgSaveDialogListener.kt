/*
 * Answers the OK button of the ECG save prompt by returning false and doing nothing else.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

internal object EcgSaveDialogListener: OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
        return false
    }
}
