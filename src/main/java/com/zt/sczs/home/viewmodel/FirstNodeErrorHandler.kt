/*
 * Passes a throwable to CommonExceptionHandler together with a fresh MutableLiveData<State>, the
 * view model's mActivity and an empty callback.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

suspend fun TemperatureViewModel.handleFirstNodeError(it: Throwable) {
    // The LiveData is created here and not kept by the view model.
    CommonExceptionHandler.handler(it, MutableLiveData<State>(), mActivity) {
    }
}
