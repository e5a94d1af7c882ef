/*
 * Error step shaped like a flow catch block (collector, throwable). It hands the throwable to
 * CommonExceptionHandler and emits nothing.
 */
package com.zt.sczs.home.service

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.FlowCollector

class UpdateBloodDeviceErrorHandler(
    private val context: Context
) {
    @SuppressLint("NullSafeMutableLiveData")
    suspend operator fun invoke(flowCollector: FlowCollector<Any>, e: Throwable) {
        // Nothing else holds this new MutableLiveData, so no one observes any state posted to it.
        CommonExceptionHandler.handler(e, MutableLiveData<State>(),context ) {
        }
    }
}
