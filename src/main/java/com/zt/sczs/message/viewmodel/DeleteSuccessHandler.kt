/*
 * On success, calls sendBuryingPoint with a title-based label, shows a 500 ms success tip, and
 * then broadcasts action_msg_delete and finishes the activity after a 500 ms delay.
 */
package com.zt.sczs.message.viewmodel

import android.app.Activity
import android.content.Intent
import android.os.Handler
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

internal class DeleteSuccessHandler(private val model : MsgDetailViewModel){
    suspend fun handle(it: Any?){
        model.mActivity.sendBuryingPoint("删除${model.title}")
        TipDialog.show((model.mActivity as Activity), "删除成功！", WaitDialog.TYPE.SUCCESS, 500)
        val handler = Handler()
        // Posting with the same 500 ms as the tip lets the tip run its course before the page
        // closes.
        handler.postDelayed({
            model.mActivity.sendBroadcast(Intent("action_msg_delete"))
            model.mActivity.finish()
        }, 500)
    }
}
