/*
 * A callable flow error hook that passes the throwable and the app from utils to the shared
 * exception handler.
 */
package com.zt.sczs.commonview.utils

import androidx.lifecycle.MutableLiveData

import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.FlowCollector

class WatchSportErrorHandler(private val utils: HbandSdkDataUtils) {
    suspend operator fun invoke(it: FlowCollector<Any>, e: Throwable) {
        // The State LiveData is created here, so no outside observer sees it.
        CommonExceptionHandler.handler(
            e, MutableLiveData<State>(),
            utils.app,){
        }
    }
}
