/*
 * Applies the same wrapping to device-list responses: each HTTP response is re-emitted as a
 * CommonTransformHandler to the given collector.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 *@Desc : 获取测量过的设备列表的flow转换
 */
internal suspend fun mapMeasuredDevicesResponse(
    flow: Flow<HttpResponse<List<String>>>,
    flowTransform: FlowCollector<Any>
) {
    flow.collect {
        flowTransform.emit(CommonTransformHandler(it))
    }
}
