package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.SwitchBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 开关请求流的空处理块，不发射任何值。
 */
internal suspend fun FlowCollector<HttpResponse<SwitchBean>>.collectSwitchResponse() {
}
