/*
 * Sends an "action_msg_read" broadcast intent through the view model's activity.
 */
package com.zt.sczs.message.viewmodel

import android.content.Intent

fun sendMsgReadBroadcast(model: MsgDetailViewModel) {
    model.mActivity.sendBroadcast(Intent("action_msg_read"))
}
