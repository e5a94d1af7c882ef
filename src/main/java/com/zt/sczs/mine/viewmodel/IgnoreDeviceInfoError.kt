/*
 * Error hook that accepts a throwable and does nothing with it, so the flow emits nothing further.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.DeviceParams

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DeviceParams>.ignoreDeviceInfoError(e: Throwable) {
    // 静默处理错误
}
