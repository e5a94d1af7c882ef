/*
 * Removes each deleted id's row from the adapter, lowers total, broadcasts action_msg_delete, then
 * calls deleteBtnVisibilitySet.
 */
package com.zt.sczs.message.viewmodel

import android.content.Intent

internal suspend fun MsgListViewModel.removeDeletedMessages(it: List<Int>){
    // Throws if mActivity is null.
    mActivity!!.sendBuryingPoint("删除" + mActivity!!.title)
    for (i in it) {
        adapter?.removeByDataId(i)
    }
    // Reduced by the number of deleted messages.
    total = (total - it.size).coerceAtLeast(0)
    mActivity!!.sendBroadcast(Intent("action_msg_delete"))
    deleteBtnVisibilitySet()
}
