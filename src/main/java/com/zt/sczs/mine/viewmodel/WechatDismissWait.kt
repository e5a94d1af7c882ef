package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog

/** Dismisses the wait dialog once checkWechatIsOccupied() completes. */
internal class WechatDismissWait {
    suspend fun run() {
        // Static call closes whichever wait dialog is showing, not only this check's.
        WaitDialog.dismiss()
    }
}
