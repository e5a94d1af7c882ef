/*
 * Extension on a response collector that emits nothing, so any collector using it receives no
 * values from this call.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HttpResponse<DeviceParams>>.ignoreDeviceResponses() {
    // 不做任何处理
}
