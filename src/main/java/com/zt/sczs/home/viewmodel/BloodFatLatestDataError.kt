/*
 * Sends a failure of the latest blood fat flow to CommonExceptionHandler, along with the view
 * model's loadState and activity.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

internal class BloodFatLatestDataError(private val viewModel: BloodFatViewModel) {
    suspend operator fun invoke(it: FlowCollector<BloodFatBean>, e: Throwable) {
        // The no-op handler is passed as the State callback, so no extra step runs for the State
        // it reports.
        CommonExceptionHandler.handler(
            e,
            viewModel.loadState,
            viewModel.mActivity,
            BloodFatLatestDataNoOpHandler::invoke
        )
    }
}
