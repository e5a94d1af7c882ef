/*
 * Forwards a blood-pressure max/min response flow into an untyped collector, wrapping each
 * response with CommonTransformHandler before emitting it.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressureMaxMinValueBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.emitTransformed(flow: Flow<HttpResponse<BloodPressureMaxMinValueBean>>) {
    // Suspends until the source flow completes.
    flow.collect { value ->
        emit(CommonTransformHandler(value))
    }
}
