/*
 * Sends a failed blood-fat request's exception to the shared exception handler, together with the
 * view model's load state, its activity and a state callback.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

internal class BloodFatErrorHandler(private val viewModel: DataRecordViewModel) {
    suspend operator fun invoke(e: Throwable) {
        CommonExceptionHandler.handler(
            e,
            viewModel.loadState,
            viewModel.mActivity,
            BloodFatErrorStateHandler
        )
    }
}
