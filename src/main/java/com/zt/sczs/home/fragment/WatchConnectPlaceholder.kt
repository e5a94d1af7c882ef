/*
 * A flow block for device-parameter responses that returns at once, so collectors get no values.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

class WatchConnectPlaceholder {
    // Emits nothing.
    suspend fun invoke(collector: FlowCollector<HttpResponse<DeviceParams>>) {

    }
}
