/*
 * Wraps each HttpResponse from the flow in a CommonTransformHandler and emits it downstream in
 * collection order, suspending until the source flow completes.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HeartRateAvgBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun transformHrResponses(flow: Flow<HttpResponse<HeartRateAvgBean>>, flowCollector: FlowCollector<Any>) {
    flow.collect { response ->
        flowCollector.emit(CommonTransformHandler(response))
    }
}
