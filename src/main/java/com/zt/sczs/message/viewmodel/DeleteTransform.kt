/*
 * Unwraps each HttpResponse through CommonTransformHandler and emits the result downstream.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector-extension form: this collector receives each unwrapped value from the given flow.
 */
internal suspend inline fun FlowCollector<Any?>.deleteTransform(flow: Flow<HttpResponse<Any>>){
    flow.collect( {
        emit(CommonTransformHandler(it))
    })

}

/**
 * List-model form: the values are forwarded into the explicit collector t instead of a receiver.
 */
internal suspend fun MsgListViewModel.deleteTransform(t: FlowCollector<Any?>, it: Flow<HttpResponse<Any?>>) = it.collect{
    t.emit(CommonTransformHandler(it))
}
