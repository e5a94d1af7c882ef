/*
 * Reacts to a successful delete-address request by recording a burying point and showing a success
 * tip, then broadcasts action_delete_address and finishes the activity after 1200 ms.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.os.Handler

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求成功
 */
internal suspend fun FlowCollector<Any>.deleteAddressSuccess(model: NewAddressViewModel) {
    model.mActivity.sendBuryingPoint("删除收货地址")
    TipDialog.show("删除成功", WaitDialog.TYPE.SUCCESS)
    // The delayed block runs on the Looper of the thread that creates this Handler.
    Handler().postDelayed({
        model.mActivity.sendBroadcast(Intent().setAction("action_delete_address"))
        model.mActivity.finish()
    }, 1200)
}
