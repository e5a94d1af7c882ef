/*
 * Handles a failed stop-measure request by passing the throwable, loadState and activity to
 * CommonExceptionHandler; nothing is emitted.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 结束测量error
 *
 * @param throwable Throwable
 */
internal suspend fun HeartRateViewModel.stopMeasureError(
    collector: FlowCollector<Any?>,
    throwable: Throwable
) {
    CommonExceptionHandler.handler(throwable, loadState, mActivity) {
    }
}
