/*
 * Re-emits every response from the given flow, after passing it through CommonTransformHandler,
 * into this collector.
 */
package com.zt.sczs.mine.adapter

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.deleteOrderTransform(
    flow: Flow<HttpResponse<Any>>
) {
    // Suspends until the source completes, emitting items one at a time in order.
    flow.collect {
        emit(CommonTransformHandler(it))
    }
}
