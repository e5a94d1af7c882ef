/*
 * Error hook for device-info flows. It hands the throwable, loadState and mActivity to
 * CommonExceptionHandler and ignores the state it reports back.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.utils.CommonExceptionHandler

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BraceletDetailViewModel.handleDeviceInfoError(collector: FlowCollector<DeviceParams>, e: Throwable) {
    // 使用统一的异常处理工具
    CommonExceptionHandler.handler(e, loadState, mActivity) { state ->
    }
}
