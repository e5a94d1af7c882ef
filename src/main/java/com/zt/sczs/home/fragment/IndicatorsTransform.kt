/*
 * Collects the given flow and emits each HttpResponse into this collector, in arrival order, after
 * CommonTransformHandler turns it into an IndicatorBean.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.IndicatorBean
import com.zt.sczs.commonview.utils.CommonTransformHandler

internal suspend inline fun kotlinx.coroutines.flow.FlowCollector<IndicatorBean>.transform(
    flow: kotlinx.coroutines.flow.Flow<HttpResponse<IndicatorBean>>,
) {
    flow.collect { value ->
        emit(CommonTransformHandler(value))
    }
}
