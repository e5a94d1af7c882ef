/*
 * Unwraps single-message or paged-list HttpResponse flows through CommonTransformHandler and emits
 * each result into a collector. This gives one form each for nullable, non-null and list-model
 * callers.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zt.sczs.commonview.bean.PageResultListData

/**
 * Private variant whose receiver collector accepts null message beans.
 */
private suspend inline fun FlowCollector<MsgResultBean?>.getDataTransform(flow: Flow<HttpResponse<MsgResultBean>>){
    flow.collect( {
        emit( CommonTransformHandler(it))
    } )
}

/**
 * Public variant for a non-null collector.
 */
suspend fun FlowCollector<MsgResultBean>.transformGetData(flow: Flow<HttpResponse<MsgResultBean>>){
    flow.collect{
        // Calls CommonTransformHandler in receiver form on the response, not with the response as
        // an argument.
        emit(it.CommonTransformHandler())
    }
}

/**
 * Paged-list form for the list model, emitting into a collector typed Any?.
 */
internal suspend fun MsgListViewModel.getDataTransform(
    t: FlowCollector<Any?>,
    it: Flow<HttpResponse<PageResultListData<MsgResultBean>>>) = it.collect{
    t.emit(CommonTransformHandler(it))
}
