/*
 * Re-emits each item of the given flow after casting it to HttpResponse<User> and passing it
 * through CommonTransformHandler. Because the type argument is erased, only the HttpResponse class
 * is checked at runtime.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.User
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.forwardCommonTransformed(flow: Flow<Any?>) {
    flow.collect {
        emit(CommonTransformHandler(it as HttpResponse<User>))
    }
}
