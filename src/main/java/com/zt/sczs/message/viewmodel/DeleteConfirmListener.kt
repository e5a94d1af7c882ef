/*
 * Handles the OK button of the delete dialog by passing the chosen message ids to
 * MsgListViewModel.delete, both as a comma-joined string and as a list.
 */
package com.zt.sczs.message.viewmodel

import android.view.View

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

// Confirm button of the delete dialog; deletes the given ids (trailing comma dropped)
internal class DeleteConfirmListener<D : BaseDialog?>(
    private val model: MsgListViewModel,
    private val idsStr: StringBuilder,
    private val ids: MutableList<Int>
) : OnDialogButtonClickListener<D> {
    fun onClick(dialog: MessageDialog?, view: View?): Boolean {
        // idsStr always ends with a comma, so its last character is cut: "3,7," becomes "3,7". An
        // empty builder would throw here, and DeleteSelectedClickListener builds this listener
        // only when at least one id is checked.
        model.delete(
            idsStr.toString().substring(0, idsStr.toString().length - 1),
            ids
        )
        return false
    }

    override fun onClick(dialog: D?, view: View?): Boolean {
        return onClick(dialog as MessageDialog?, view)
    }
}
