/*
 * Unwraps each HTTP response from the upstream flow with CommonTransformHandler and emits the
 * resulting FatScaleBean downstream, one per response, in arrival order.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.FatScaleBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<FatScaleBean>.transformFatScale(flow: Flow<HttpResponse<FatScaleBean>>) {
    flow.collect {
        // Any exception thrown while unwrapping propagates out of collect to the caller.
        emit(it.CommonTransformHandler())
    }
}
