/*
 * After clear-all, flags the binding empty and broadcasts action_msg_delete; adapter data is
 * untouched.
 */
package com.zt.sczs.message.viewmodel

import android.content.Intent

internal fun MsgListViewModel.onClearAllSuccess() {
    mBinding.isEmpty = true
    mActivity.sendBroadcast(Intent("action_msg_delete"))
}
