/*
 * Sends report errors to CommonExceptionHandler with the view model's loadState and activity, and
 * ReportFailureToast reacts to the State.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

internal class ReportErrorHandler(private val viewModel: HeartRateViewModel) {
    fun handle(it: Throwable){
        CommonExceptionHandler.handler(
            it,
            viewModel.loadState,
            viewModel.mActivity,
            ReportFailureToast(viewModel)
        )
    }

}
