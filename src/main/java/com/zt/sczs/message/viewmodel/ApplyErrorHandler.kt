/*
 * Passes a failure from the apply request to the shared exception handler, with the load state,
 * the activity as context and the fail-toast callback.
 */
package com.zt.sczs.message.viewmodel

import android.content.Context
import com.zt.sczs.commonview.utils.CommonExceptionHandler

internal suspend fun MsgDetailViewModel.handleApplyError(e: Throwable) {
    CommonExceptionHandler.handler(
        e,
        loadState,
        mActivity as Context,
        applyFailToast()
    )
}
