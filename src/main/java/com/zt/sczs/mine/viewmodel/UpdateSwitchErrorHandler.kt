/*
 * Hands a failed switch update to CommonExceptionHandler with the view model's activity, a new
 * State LiveData that is not kept anywhere, and an empty callback.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

internal suspend fun BraceletDetailViewModel.handleUpdateSwitchError(e: Throwable) {
    CommonExceptionHandler.handler(
        e, MutableLiveData<State>(), mActivity
    ) {}
}
