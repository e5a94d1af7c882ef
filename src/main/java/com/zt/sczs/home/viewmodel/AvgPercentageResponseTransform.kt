/*
 * Turns a flow of HTTP responses into average-percentage beans by passing each one through
 * CommonTransformHandler and emitting the result to the supplied collector.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressAvgPercentageBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform function for average percentage responses
 */
class AvgPercentageResponseTransform(private val flow: Flow<HttpResponse<BloodPressAvgPercentageBean>>) {
    suspend operator fun invoke(collector: FlowCollector<BloodPressAvgPercentageBean>) {
        // Emits once per response, in the order they arrive.
        flow.collect { response ->
            collector.emit(CommonTransformHandler(response))
        }
    }
}
