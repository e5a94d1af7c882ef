package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every upstream response after passing it through the common response handler.
internal suspend fun FlowCollector<SwitchBean>.transformHttpResponses(flow: Flow<HttpResponse<SwitchBean>>) {
    // Suspends until upstream completes, emitting values in order; an exception from upstream or
    // the handler ends collection.
    flow.collect { value -> emit(CommonTransformHandler(value)) }
}
