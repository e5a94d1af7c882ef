/*
 * Collects each response from the given flow and emits it to this collector after
 * CommonTransformHandler, in the same order.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.transformApply(flow: Flow<HttpResponse<Any>>){
    flow.collect{
        emit(it.CommonTransformHandler())
    }
}
