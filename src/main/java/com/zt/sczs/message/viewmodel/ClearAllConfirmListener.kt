/*
 * Handles the OK button of the clear-all dialog by asking MsgListViewModel to clear every message.
 */
package com.zt.sczs.message.viewmodel

import android.view.View

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

// Confirm button of the clear dialog; clears all messages
internal class ClearAllConfirmListener<D : BaseDialog?>(
    private val model: MsgListViewModel
) : OnDialogButtonClickListener<D> {
    fun onClick(dialog: MessageDialog?, view: View?): Boolean {
        model.clearAllMsg()
        // Returning false lets DialogX close the dialog after the button is handled.
        return false
    }

    /**
     * Casts the dialog to MessageDialog and forwards to the typed onClick; a null dialog passes
     * through as null.
     */
    override fun onClick(dialog: D?, view: View?): Boolean {
        return onClick(dialog as MessageDialog?, view)
    }
}
