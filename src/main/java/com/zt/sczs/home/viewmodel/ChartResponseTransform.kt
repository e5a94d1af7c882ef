/*
 * Unwraps each chart-data HTTP response with CommonTransformHandler and emits the resulting bean
 * to the supplied collector.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressChartBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform function for chart data responses
 */
class ChartResponseTransform(private val flow: Flow<HttpResponse<BloodPressChartBean>>) {
    suspend operator fun invoke(collector: FlowCollector<BloodPressChartBean>) {
        // Suspends until the source flow completes, emitting once per response in order.
        flow.collect { response ->
            collector.emit(CommonTransformHandler(response))
        }
    }
}
