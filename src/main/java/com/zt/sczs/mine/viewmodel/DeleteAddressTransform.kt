/*
 * Maps every HttpResponse from the delete-address request flow through CommonTransformHandler and
 * emits each result to this collector in the same order.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//CommonTransformHandler处理服务器请求结果
suspend fun FlowCollector<Any>.deleteAddressTransform(flow: Flow<HttpResponse<Any>>) {
    flow.collect {
        emit(CommonTransformHandler(it))
    }
}
