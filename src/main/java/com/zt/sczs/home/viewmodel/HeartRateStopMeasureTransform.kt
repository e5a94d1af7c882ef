/*
 * Forwards each HttpResponse<Any> from the stop-measure request to the collector after converting
 * it with CommonTransformHandler, so downstream code gets the converted value, not the wrapper.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 统一处理返回逻辑
 * @param resultFlow Flow<HttpResponse<Any?>>
 */
internal suspend fun HeartRateViewModel.stopMeasureTransform(
    resultFlow: Flow<HttpResponse<Any>>,
    collector: FlowCollector<Any?>
) {
    resultFlow.collect {
        collector.emit(CommonTransformHandler(it))
    }
}
