/*
 * Transform step for the addGirth flow that collects each HttpResponse from upstream and emits
 * CommonTransformHandler's result for it downstream, one item at a time.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description GirthViewModel.addGirth 业务流转换器
 **/
class AddGirthTransform(private val upstream: Flow<HttpResponse<Any>>) :
    suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        upstream.collect {
            // Emitting inside collect keeps items in upstream order.
            collector.emit(CommonTransformHandler(it))
        }
    }
}
