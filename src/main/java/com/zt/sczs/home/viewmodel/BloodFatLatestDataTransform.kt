/*
 * Re-emits each HTTP response from the wrapped upstream after passing it through
 * CommonTransformHandler, as a shared preprocessing step.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 通用预处理流程
 */
class BloodFatLatestDataTransform(private val upstream: Flow<HttpResponse<BloodFatBean>>) {
    suspend operator fun invoke(it: FlowCollector<Any?>) {
        // Suspends until upstream completes, emitting one transformed item for each response, in
        // order.
        upstream.collect { item ->
            it.emit(CommonTransformHandler(item))
        }
    }
}
