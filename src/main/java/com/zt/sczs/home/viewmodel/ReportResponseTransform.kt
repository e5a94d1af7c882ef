/*
 * Re-emits each HttpResponse from the wrapped flow as a CommonTransformHandler result, suspending
 * until the source completes. Upstream errors propagate to the caller.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class  ReportResponseTransform(val flow: Flow<HttpResponse<Any>>) {
    suspend fun transformTo(collector: FlowCollector<Any?>) {
        flow.collect {
            collector.emit(CommonTransformHandler(it))
        }
    }
}
