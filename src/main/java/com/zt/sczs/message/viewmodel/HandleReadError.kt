/*
 * Passes a read failure to the shared exception handler without any code-specific action.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

fun handleReadError(e: Throwable, model: MsgDetailViewModel) {
    CommonExceptionHandler.handler(e, model.loadState, model.mActivity) { }
}
