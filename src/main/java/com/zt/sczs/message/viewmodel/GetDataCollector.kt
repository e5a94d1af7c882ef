package com.zt.sczs.message.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MsgResultBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<HttpResponse<MsgResultBean>>.getDataCollector() {
}
