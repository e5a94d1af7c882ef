/*
 * Error-shaped callback over a chart-bean collector that ignores the throwable and emits nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressChartBean
import kotlinx.coroutines.flow.FlowCollector

private class BloodPressErrorNoopCollector : suspend (FlowCollector<BloodPressChartBean>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<BloodPressChartBean>, p2: Throwable) {
    }
}
