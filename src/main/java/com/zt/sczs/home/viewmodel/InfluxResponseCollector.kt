/*
 * Provides blocks for flows of HttpResponse wrapping InfluxData lists that read and emit nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.InfluxData

import kotlinx.coroutines.flow.FlowCollector

fun StepViewModel.influxResponseCollector(): suspend FlowCollector<HttpResponse<List<InfluxData>>>.() -> Unit {
    return {

    }
}

suspend fun FlowCollector<HttpResponse<List<InfluxData>>>.collectInfluxResponse() {
    // Intentionally empty.
}
