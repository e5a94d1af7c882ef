/*
 * Collects each HttpResponse from the wrapped flow, converts it with CommonTransformHandler and
 * emits the result downstream in order, suspending until the source completes.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StopMonitorTransform(
    private val thisTransform: Flow<HttpResponse<Any>>
) {
    suspend fun run(collector: FlowCollector<Any>) {
        thisTransform.collect { response ->
            collector.emit(CommonTransformHandler(response))
        }
    }
}
