package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodOxyChartBean
import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * 血氧 模块 viewmodel
 */

internal suspend fun FlowCollector<HttpResponse<BloodOxyChartBean>>.collectChartResponse() {

}
