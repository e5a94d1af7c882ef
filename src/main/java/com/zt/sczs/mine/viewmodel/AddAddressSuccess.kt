/*
 * Reacts to a successful add-address request by recording a burying point and showing a success
 * tip, then closes the screen after a delay.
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
internal suspend fun FlowCollector<Any>.addAddressSuccess(model: NewAddressViewModel) {
    model.mActivity.sendBuryingPoint("添加收货地址")
    TipDialog.show("添加成功", WaitDialog.TYPE.SUCCESS)
    // After 1200 ms on the Looper of the thread that created this Handler, the dialog closes and
    // action_add_address is broadcast before the activity finishes.
    Handler().postDelayed({
        WaitDialog.dismiss()
        model.mActivity.sendBroadcast(Intent().setAction("action_add_address"))
        model.mActivity.finish()
    }, 1200)
}
