/*
 * Sends exit-request errors to the shared handler, with state going to the view model's loadState.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

fun SetupViewModel.handleExitError(e: Throwable) {
    CommonExceptionHandler.handler(e, loadState, mActivity, ::ignoreState)
}
