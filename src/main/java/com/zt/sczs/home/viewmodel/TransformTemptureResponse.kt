/*
 * Re-emits each max/min/average response after passing it through the common transform handler.
 * The source flow is collected only when the returned flow is collected.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.TemptureMaxMinAvgBean
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal suspend fun TemperatureViewModel.transformTemptureResponse(flow: Flow<HttpResponse<TemptureMaxMinAvgBean>>): Flow<Any> =
    flow {
        flow.collect {
            emit(CommonTransformHandler(it))
        }
    }
