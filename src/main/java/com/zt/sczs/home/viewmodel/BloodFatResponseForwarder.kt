/*
 * Wraps each blood fat HTTP response from the flow in a CommonTransformHandler and re-emits it to
 * the outer collector, keeping its order.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatIndexBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.forwardBloodFatResponses(flow: Flow<HttpResponse<BloodFatIndexBean>>) {
    flow.collect { bean ->
        emit(CommonTransformHandler(bean))
    }
}
