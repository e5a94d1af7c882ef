package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodOxyChartBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Re-emits every upstream HttpResponse after passing it through the common response handler.
internal suspend fun FlowCollector<Any>.emitTransformed(response: Flow<Any?>) {
    // Each item is cast without a check: a null or non-HttpResponse item throws, and the element
    // type is never verified.
    response.collect {
        emit(
            CommonTransformHandler(
                it as HttpResponse<BloodOxyChartBean>
            )
        )
    }
}
