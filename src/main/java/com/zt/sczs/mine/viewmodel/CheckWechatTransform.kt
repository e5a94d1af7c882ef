/*
 * Re-emits each WeChat-occupied response from the source flow into this collector after converting
 * it with CommonTransformHandler.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.WechatOccupiedBean
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.checkWechatTransform(source: Flow<HttpResponse<WechatOccupiedBean>>) {
    source.collect {
        emit(it.CommonTransformHandler())
    }
}
