/*
 * An error step for stopping monitoring that hands the throwable, the view model's loadState and
 * the fragment's context to CommonExceptionHandler, with a state callback that does nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

internal class StopMonitoringErrorHandler(private val viewModel: MainBsViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any>, throwable: Throwable) {
        CommonExceptionHandler.handler(
            throwable,
            viewModel.loadState,
            viewModel.mFragment.requireContext(),
            StopMonitoringIgnoreState
        )
    }
}
