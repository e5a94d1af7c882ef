package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 不做任何处理
 *
 */
private suspend fun stopMeasureEmpty(
    collector: FlowCollector<HttpResponse<Any?>>
) {
}
