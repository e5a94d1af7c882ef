/*
 * Works like ReportErrorHandler but passes IgnoreLoadState, so no toast or other reaction follows
 * the State.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

internal class TabDataErrorHandler(private val viewModel: HeartRateViewModel) {
    fun handle(it: Throwable){
        CommonExceptionHandler.handler(
            it,
            viewModel.loadState,
            viewModel.mActivity,
            IgnoreLoadState
        )
    }
}
