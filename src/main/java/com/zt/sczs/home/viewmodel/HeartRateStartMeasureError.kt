/*
 * Handles a failed start-measure request by passing the throwable, loadState and activity to
 * CommonExceptionHandler; nothing is emitted.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始测量error
 *
 * @param throwable Throwable
 */
internal suspend fun HeartRateViewModel.startMeasureError(
    collector: FlowCollector<Int>,
    throwable: Throwable
) {
    CommonExceptionHandler.handler(throwable, loadState, mActivity) {
    }
}
