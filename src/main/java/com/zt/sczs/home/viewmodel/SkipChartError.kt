package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodOxyChartBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 血氧 模块 viewModel
 */
internal suspend fun FlowCollector<BloodOxyChartBean>.skipChartError(e: Throwable) {

}
