/*
 * Hands a clear-all failure, with loadState and mActivity, to CommonExceptionHandler using a no-op
 * state callback.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

internal fun MsgListViewModel.handleClearAllError(e: Throwable) {
    CommonExceptionHandler.handler(e, loadState, mActivity, ClearAllErrorCallback)
}
