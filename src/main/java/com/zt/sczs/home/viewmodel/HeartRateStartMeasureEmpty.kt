package com.zt.sczs.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 不做任何处理
 *
 */
private suspend fun startMeasureEmpty(
    collector: FlowCollector<Int>,
    throwable: Throwable
) {
}
