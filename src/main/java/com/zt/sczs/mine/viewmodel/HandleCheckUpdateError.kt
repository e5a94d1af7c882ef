/*
 * Sends update-check errors to the shared exception handler without touching the view model's own
 * loadState.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

fun SetupViewModel.handleCheckUpdateError(e: Throwable) {
    // A new MutableLiveData is built on each call and then dropped, so any State the handler posts
    // reaches no observer, unlike handleExitError, which passes loadState.
    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity, ::ignoreState)
}
