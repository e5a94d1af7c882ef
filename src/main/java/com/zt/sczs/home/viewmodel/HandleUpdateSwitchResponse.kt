package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

// Intentionally does nothing.
internal suspend fun handleUpdateSwitchResponse(flowCollector: FlowCollector<HttpResponse<Any>>) {
}
