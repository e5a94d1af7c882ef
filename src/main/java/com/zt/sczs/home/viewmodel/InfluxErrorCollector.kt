/*
 * Supplies catch-style blocks for List<InfluxData> flows whose bodies do nothing, so an upstream
 * error ends the flow without emitting.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.InfluxData

import kotlinx.coroutines.flow.FlowCollector

fun StepViewModel.influxErrorCollector(): suspend FlowCollector<List<InfluxData>>.(Throwable) -> Unit {
    return { e ->

    }
}

suspend fun FlowCollector<List<InfluxData>>.collectInfluxError(it: Throwable) {
    // Intentionally empty.
}
