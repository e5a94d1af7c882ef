/*
 * Sends a failure of the blood fat chart flow to CommonExceptionHandler, with the view model's
 * loadState and activity, and adds no State handling of its own.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatIndexBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

internal class BloodFatRunChartError(private val viewModel: BloodFatViewModel) {
    suspend operator fun invoke(it: FlowCollector<BloodFatIndexBean>, e: Throwable) {
        // Passes BloodFatRunChartNoOpHandler, so the State the handler reports triggers nothing
        // further.
        CommonExceptionHandler.handler(
            e,
            viewModel.loadState,
            viewModel.mActivity,
            BloodFatRunChartNoOpHandler::invoke
        )
    }
}
