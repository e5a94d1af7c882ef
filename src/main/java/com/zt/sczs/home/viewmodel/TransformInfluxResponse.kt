/*
 * Returns a cold flow that sends each reading-list response through the common transform handler.
 * Nothing runs until the returned flow is collected, and results come out in input order.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal suspend fun TemperatureViewModel.transformInfluxResponse(flow: Flow<HttpResponse<List<InfluxData>>>): Flow<Any> =
    flow {
        flow.collect {
            emit(CommonTransformHandler(it))
        }
    }
