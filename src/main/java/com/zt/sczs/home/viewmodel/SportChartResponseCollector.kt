/*
 * Returns a block for HttpResponse<SportChartBean> flows that reads and emits nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.SportChartBean

import kotlinx.coroutines.flow.FlowCollector

fun StepViewModel.sportChartResponseCollector(): suspend FlowCollector<HttpResponse<SportChartBean>>.() -> Unit {
    return {

    }
}
