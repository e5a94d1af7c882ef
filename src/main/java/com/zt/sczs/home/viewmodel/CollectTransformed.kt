/*
 * Relays a flow of HttpResponse<HeartSportBean> to a HeartSportBean collector, passing each
 * response through CommonTransformHandler and emitting its result in arrival order.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HeartSportBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<HeartSportBean>.collectTransformed(transform: Flow<HttpResponse<HeartSportBean>>) {
    // collect suspends until the upstream flow completes, so this returns only after the last
    // response is emitted.
    transform.collect {
        //解包响应后发射给下游
        emit(CommonTransformHandler(it))
    }
}
