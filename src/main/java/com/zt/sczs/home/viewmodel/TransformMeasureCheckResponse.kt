/*
 * Wraps each HTTP response of the unfinished-measure check in CommonTransformHandler and emits it
 * to the given collector. Downstream code therefore receives wrapped objects rather than raw
 * responses.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.LastUnMeasureCompleteBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 *@Desc : 检查未完成测量的响应处理
 */
internal suspend fun mapMeasureCheckResponse(
    flow: Flow<HttpResponse<LastUnMeasureCompleteBean>>,
    flowTransform: FlowCollector<Any>
) = flow.collect {
    flowTransform.emit(CommonTransformHandler(it))
}
