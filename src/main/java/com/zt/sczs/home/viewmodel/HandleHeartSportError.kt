/*
 * Passes a Throwable to CommonExceptionHandler with mActivity, a new MutableLiveData<State> and
 * HeartSportErrorStateHandler as the state callback.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

private suspend fun WatchHrViewModel.handleHeartSportError(e: Throwable) {
    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity, HeartSportErrorStateHandler)
}
