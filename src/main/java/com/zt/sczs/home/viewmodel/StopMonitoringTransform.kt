/*
 * Collects each stop-monitoring HTTP response and emits whatever CommonTransformHandler returns
 * for it, keeping the order of the responses.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal suspend fun FlowCollector<Any>.transformStopMonitoring(
    httpResponse: Flow<HttpResponse<Any>>,
) {
    httpResponse.collect { value ->
        emit(CommonTransformHandler(value))
    }
}
