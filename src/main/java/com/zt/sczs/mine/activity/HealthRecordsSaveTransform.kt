/*
 * Passes each save response through CommonTransformHandler and emits the result downstream, in the
 * order the upstream flow produces them.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.transformSaveResponses(flow: Flow<HttpResponse<String>>) {
    flow.collect {
        emit(CommonTransformHandler(it))
    }
}
