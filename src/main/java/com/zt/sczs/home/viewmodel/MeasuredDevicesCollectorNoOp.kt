package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 *@Desc : 获取测量过设备列表的flow监听，不做任何处理
 */
private suspend fun FlowCollector<HttpResponse<List<String>>>.measuredDevicesCollectorNoOp() {

}
