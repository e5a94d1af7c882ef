/*
 * Runs each mark-all-read response through CommonTransformHandler and emits the result downstream
 * in arrival order.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// 接口返回经 CommonTransformHandler 处理后再发给下游
internal suspend fun forwardAllRead(flow: Flow<HttpResponse<Any>>, collector: FlowCollector<Any>) {
    // Returns once the upstream flow completes; exceptions from the flow, handler or collector
    // propagate to the caller.
    flow.collect {
        collector.emit(CommonTransformHandler(it))
    }
}
