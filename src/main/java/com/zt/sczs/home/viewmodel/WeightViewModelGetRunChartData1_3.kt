/*
 * Sends run-chart load errors to the shared handler with an empty callback.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler

private fun WeightViewModel.handleRunChartError(e: Throwable) {
    CommonExceptionHandler.handler(e, loadState, mActivity) {

    }
}
