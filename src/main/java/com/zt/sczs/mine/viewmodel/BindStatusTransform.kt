/*
 * Wraps a flow of HttpResponse values and forwards each one, after CommonTransformHandler
 * processes it, to the given collector in order. transform suspends until the source flow
 * finishes.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.BooleanBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindStatusTransform(
    private val flow: Flow<HttpResponse<BooleanBean>>
) {

    suspend fun transform(collector: FlowCollector<Any?>) {
        flow.collect { response ->
            // 将 HttpResponse 交给通用处理后再发射
            val transformed = CommonTransformHandler(response)
            // emit suspends until the downstream collector has handled the value, so the source is
            // not collected ahead of it.
            collector.emit(transformed)
        }
    }
}
