/*
 * Takes a data-loading error and its collector, then returns without emitting anything.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.TemptureMaxMinAvgBean

import kotlinx.coroutines.flow.FlowCollector

private suspend fun TemperatureViewModel.ignoreGetDataError(collector: FlowCollector<TemptureMaxMinAvgBean>, e: Throwable) {

}
