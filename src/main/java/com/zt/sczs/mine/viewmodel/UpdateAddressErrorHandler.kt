/*
 * Sends a failure from the address update to the shared exception handler, together with the view
 * model's load state and activity and a callback that does nothing.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressErrorHandler(
    private val model: NewAddressViewModel
) {

    suspend fun handle(collector: FlowCollector<Any?>, e: Throwable) {
        // The callback does nothing, so any visible reaction comes from the shared handler and the
        // load state it is given.
        CommonExceptionHandler.handler(
            e,
            model.loadState,
            model.mActivity,
            UpdateAddressErrorCallback
        )
    }
}
