/*
 * Wraps a flow of node-list responses in a new cold flow. When that flow is collected, it runs
 * each response through the common transform handler and emits the result.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.FirstNode
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private suspend fun TemperatureViewModel.transformFirstNodeResponse(flow: Flow<HttpResponse<List<FirstNode>>>): Flow<Any> =
    flow {
        flow.collect {
            emit(CommonTransformHandler(it))
        }
    }
