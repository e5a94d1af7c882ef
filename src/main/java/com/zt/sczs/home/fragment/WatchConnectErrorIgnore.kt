package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.DeviceParams

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector is left unused, so no fallback value follows the error.
 */
class WatchConnectErrorIgnore {
    // Swallows the error without emitting anything.
    suspend fun invoke(collector: FlowCollector<DeviceParams>, exception: Throwable) {

    }
}
