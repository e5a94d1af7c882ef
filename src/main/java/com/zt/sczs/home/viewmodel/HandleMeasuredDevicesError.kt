/*
 * Passes a failed device-list fetch to the shared exception handler, along with the view model's
 * load state and activity.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 *@Desc :获取测量设备列表的异常处理
 */
internal suspend fun HeartRateViewModel.handleMeasuredDevicesError(collector: FlowCollector<List<String>>, e: Throwable) {
    CommonExceptionHandler.handler(e, loadState, mActivity) {
    }
}
