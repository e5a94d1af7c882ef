/*
 * Re-emits each chart response, passed through CommonTransformHandler, into this collector in
 * arrival order, suspending until the source flow completes.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.SportChartBean
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.transformChartBean(
    response: Flow<HttpResponse<SportChartBean>>
) {
    response.collect {
        emit(CommonTransformHandler(it))
    }
}
