package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 请求开始
 */
internal suspend fun FlowCollector<HttpResponse<Any>>.deleteAddressStart() {

}
