/*
 * Passes each response from the source flow through the common transform and emits the result, so
 * collecting this drives the upstream flow.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class UpdateAddressTransform(
    private val source: Flow<HttpResponse<Any?>>
) {

    suspend fun invoke(collector: FlowCollector<Any?>) {
        // Each emit suspends until the downstream collector has taken the value, so responses are
        // handled one at a time, in order.
        source.collect { httpResponse ->
            collector.emit(CommonTransformHandler(httpResponse))
        }
    }
}
