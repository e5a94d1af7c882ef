/*
 * Hands an error to CommonExceptionHandler with the activity as context; the fresh LiveData and
 * IgnoreStateCallback keep any resulting State from reaching observers.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

internal fun handleUpdateSwitchError(e: Throwable, model: WatchHrViewModel) {
    CommonExceptionHandler.handler(
        e,
        MutableLiveData<State>(),
        model.mActivity as Context,
        IgnoreStateCallback
    )
}
