/*
 * Sends the same "action_msg_read" broadcast as sendMsgReadBroadcast, through the activity.
 */
package com.zt.sczs.message.viewmodel

import android.content.Intent

fun sendMsgReadBroadcastAgain(model: MsgDetailViewModel) {
    model.mActivity.sendBroadcast(Intent("action_msg_read"))
}
