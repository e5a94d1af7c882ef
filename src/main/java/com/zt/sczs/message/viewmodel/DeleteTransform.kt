package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun FlowCollector<Any?>.deleteTransform(flow: Flow<HttpResponse<Any>>){
    flow.collect( {
        // Emits one CommonTransformHandler result per response, keeping input order.
        emit(CommonTransformHandler(it))
    })

}
