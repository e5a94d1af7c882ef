package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.WaitDialog

/** Shows the wait dialog when checkWechatIsOccupied() starts loading. */
internal class WechatWaitDialog {
    suspend fun run() {
        // Static dialog; WechatDismissWait closes it with a static dismiss call.
        WaitDialog.show("加载中...")
    }
}
