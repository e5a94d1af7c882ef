package com.zt.sczs.message.viewmodel

import android.content.Intent

/**
 * Throws if mActivity is null. Each id in the list is removed from the adapter.
 */
internal suspend fun MsgListViewModel.removeDeletedMessages(it: List<Int>){
    mActivity!!.sendBuryingPoint("删除" + mActivity!!.title)
    for (i in it) {
        adapter?.removeByDataId(i)
    }
    // Recounted after the removals. A null adapter gives 0.
    total = adapter?.getItemCount() ?: 0
    mActivity!!.sendBroadcast(Intent("action_msg_delete"))
    deleteBtnVisibilitySet()
}
