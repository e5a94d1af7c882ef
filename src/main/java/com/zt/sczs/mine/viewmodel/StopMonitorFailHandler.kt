/*
 * Catch handler passing errors to CommonExceptionHandler with the view model's shared loadState
 * and activity; its per-state callback is StopMonitorIgnoreState, which does nothing.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

class StopMonitorFailHandler(
    private val viewModel: SetupViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any>, throwable: Throwable) {
        CommonExceptionHandler.handler(
            throwable,
            viewModel.loadState,
            viewModel.mActivity,
            StopMonitorIgnoreState()
        )
    }
}
