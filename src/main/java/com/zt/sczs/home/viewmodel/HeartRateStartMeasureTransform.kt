/*
 * Forwards each HttpResponse<Int> from the start-measure request to the collector after converting
 * it with CommonTransformHandler, so downstream code receives an Int rather than the wrapper.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 统一处理返回逻辑
 * @param resultFlow Flow<HttpResponse<Int>>
 */
internal suspend fun HeartRateViewModel.startMeasureTransform(
    resultFlow: Flow<HttpResponse<Int>>,
    collector: FlowCollector<Int>
) {
    resultFlow.collect {
        collector.emit(CommonTransformHandler(it))
    }
}
