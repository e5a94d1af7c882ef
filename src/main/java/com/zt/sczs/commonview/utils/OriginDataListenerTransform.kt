/*
 * Re-emits each HttpResponse from the given flow, converted by CommonTransformHandler, into this
 * collector, and suspends until that flow completes.
 */
package com.zt.sczs.commonview.utils

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun  FlowCollector<Any>.originDataListenerTransform(flow: Flow<HttpResponse<Any>>) {
    flow.collect {
        emit(
            CommonTransformHandler(it)
        )
    }
}
