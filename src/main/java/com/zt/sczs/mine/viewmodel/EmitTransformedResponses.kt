/*
 * Collects HTTP responses for device parameters and re-emits each one after passing it through
 * CommonTransformHandler, so downstream collectors receive the transformed values in order.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.emitTransformedResponses(flow: Flow<HttpResponse<DeviceParams>>) {
    // collect suspends until the source flow completes.
    flow.collect { response ->
        emit(CommonTransformHandler(response))
    }
}
