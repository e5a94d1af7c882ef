/*
 * Passes an indicator-flow error to CommonExceptionHandler with the view model's loadState and its
 * fragment's context, plus StateIgnorer, which drops any State it receives.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.IndicatorBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler

internal suspend inline fun errorHandler(
    @Suppress("UNUSED_PARAMETER") collector: kotlinx.coroutines.flow.FlowCollector<IndicatorBean>,
    viewModel: HomeViewModel,
    throwable: Throwable,
) {
    CommonExceptionHandler.handler(throwable, viewModel.loadState, viewModel.mFragment.requireContext(), StateIgnorer)
}
