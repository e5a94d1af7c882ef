/*
 * Re-emits each HTTP response from a flow into the receiving collector after passing it through
 * CommonTransformHandler.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the source flow completes, and any exception thrown while collecting propagates
 * to the caller.
 */
suspend fun FlowCollector<Any>.forwardTransformed(flow: Flow<HttpResponse<Any>>) {
    flow.collect { value -> emit(CommonTransformHandler(value)) }
}
