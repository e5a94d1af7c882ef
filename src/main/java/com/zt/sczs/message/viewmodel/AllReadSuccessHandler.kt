/*
 * After mark-all-read succeeds, records a burying point, sets each loaded item's readStatus to 1,
 * refreshes those rows, then broadcasts action_msg_read.
 */
package com.zt.sczs.message.viewmodel

import android.content.Intent

internal fun MsgListViewModel.onAllReadSuccess() {
    mActivity.sendBuryingPoint("设置全部已读${mActivity.title}")
    adapter?.datas?.forEach { item ->
        item.readStatus = 1
    }
    // With a null adapter or datas the count is 0, so nothing is refreshed.
    adapter?.notifyItemRangeChanged(0, adapter?.datas?.size ?: 0)
    mActivity.sendBroadcast(Intent("action_msg_read"))
}
