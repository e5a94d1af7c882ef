/*
 * Relays each device-parameter HTTP response from the source flow to a collector typed Any?, after
 * wrapping it with CommonTransformHandler.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WatchConnectTransformer(private val transformSource: Flow<HttpResponse<DeviceParams>>) {

    suspend fun transform(collector: FlowCollector<Any?>) {
        // Suspends until the source completes, and each response emits one wrapped value; an
        // exception from the source propagates out of transform.
        transformSource.collect { response ->
            val transformed = CommonTransformHandler(response)
            collector.emit(transformed)
        }
    }
}
