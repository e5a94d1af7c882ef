/*
 * Reacts to a successful address update by recording an event and showing a success tip, then
 * later broadcasting the change and closing the activity.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.os.Handler

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

class UpdateAddressSuccessHandler(
    private val model: NewAddressViewModel
) {

    suspend fun show() {
        model.mActivity.sendBuryingPoint("修改收货地址")
        TipDialog.show("修改成功", WaitDialog.TYPE.SUCCESS)
        // Handler() binds to the calling thread's Looper, so show must run on a thread that has
        // one; the 1200 ms delay keeps the tip visible before finish.
        Handler().postDelayed({
            model.mActivity.sendBroadcast(Intent("action_update_address"))
            model.mActivity.finish()
        }, 1200L)
    }
}
