/*
 * Collects the wrapped HttpResponse flow and emits each response downstream, in order, after
 * passing it through CommonTransformHandler; run suspends until the source completes.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MsgNoticeToggleTransform(
    private val thisTransform: Flow<HttpResponse<Any>>
) {
    suspend fun run(collector: FlowCollector<Any>) {
        thisTransform.collect { response ->
            collector.emit(CommonTransformHandler(response))
        }
    }
}
