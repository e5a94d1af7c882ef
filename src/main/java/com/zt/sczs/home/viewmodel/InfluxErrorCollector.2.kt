package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.InfluxData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing for the error, so downstream gets no fallback list.
 */
suspend fun FlowCollector<List<InfluxData>>.collectInfluxError(it: Throwable) {
    // Intentionally empty.
}
