/*
 * Passes a flow error to the shared exception handler with a new LiveData and an empty callback.
 */
package com.zt.sczs.commonview.utils

import androidx.lifecycle.MutableLiveData
import com.obvolin.common.common.utils.State

fun originDataListenerCatch(utils:HbandSdkDataUtils,it: Throwable){
    CommonExceptionHandler.handler(it, MutableLiveData<State>(),utils.app) {
    }
}
