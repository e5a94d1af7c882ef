/*
 * Returns a catch-style block for SportChartBean flows that swallows the throwable.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.SportChartBean

import kotlinx.coroutines.flow.FlowCollector

fun StepViewModel.sportChartErrorCollector(): suspend FlowCollector<SportChartBean>.(Throwable) -> Unit {
    return { e ->
    }
}
