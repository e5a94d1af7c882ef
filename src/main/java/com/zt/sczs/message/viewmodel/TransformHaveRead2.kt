/*
 * Relays each HTTP response from the given flow to the collector after passing it through
 * CommonTransformHandler.
 */
package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.transformHaveRead2(flow: Flow<HttpResponse<Any>>) {

    flow.collect {
        emit(CommonTransformHandler(it))
    }

}
