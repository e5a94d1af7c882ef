package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits one CommonTransformHandler result per response, in order; the receiver type is nullable,
 * so emitted values may be null.
 */
private suspend inline fun FlowCollector<MsgResultBean?>.getDataTransform(flow: Flow<HttpResponse<MsgResultBean>>){
    flow.collect( {
        emit( CommonTransformHandler(it))
    } )
}
