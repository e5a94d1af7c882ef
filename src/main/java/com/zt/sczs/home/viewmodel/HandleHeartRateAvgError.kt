/*
 * Passes a Throwable to CommonExceptionHandler with mActivity, a new MutableLiveData<State> and
 * HeartRateAvgErrorStateHandler as the state callback.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

private suspend fun WatchHrViewModel.handleHeartRateAvgError(e: Throwable) {
    // The LiveData is created inline for each call and not stored in the view model.
    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity, HeartRateAvgErrorStateHandler)
}
