package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog

/** Dismisses the wait dialog once bind() completes. */
internal class BindDismissWait {
    suspend fun run() {
        // Static call closes whichever wait dialog is showing, not only bind()'s.
        WaitDialog.dismiss()
    }
}
