/*
 * Passes bind() failures to the shared exception handler with the view model's load state and
 * activity.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

/** Handler for bind() errors. */
internal class BindErrorHandler(private val viewModel: AccountManageViewModel) {

    suspend fun handle(e: Throwable) {
        // The trailing block is empty, so no extra step runs here.
        CommonExceptionHandler.handler(
            e,
            viewModel.loadState,
            viewModel.mActivity
        ) {
        }
    }
}
