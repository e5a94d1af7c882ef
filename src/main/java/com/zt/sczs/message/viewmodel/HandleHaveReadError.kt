/*
 * Sends an error, with the model's load state and activity, to CommonExceptionHandler.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

internal fun MsgDetailViewModel.handleHaveReadError(defaultValue: Throwable) {
    CommonExceptionHandler.handler(defaultValue, loadState, mActivity) {}
}
