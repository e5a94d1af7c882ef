/*
 * Passes each bind() HTTP response through CommonTransformHandler and emits the result downstream.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Response transform for bind(). */
internal suspend fun FlowCollector<Any>.transformBind(
    flow: Flow<HttpResponse<Any>>
) {
    // Emits once per upstream response; an empty flow emits nothing.
    flow.collect { emit(CommonTransformHandler(it)) }
}
