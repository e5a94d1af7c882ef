/*
 * Re-emits each upstream item after casting it to a girth-result response and running
 * CommonTransformHandler on it.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.GirthResultBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RunChartTransform(private val upstream: Flow<Any?>) {
    suspend fun transform(downstream: FlowCollector<Any?>) {
        upstream.collect {
            // Only HttpResponse is checked at runtime, and any other item type throws
            // ClassCastException.
            downstream.emit((it as HttpResponse<GirthResultBean>).CommonTransformHandler())
        }
    }
}
