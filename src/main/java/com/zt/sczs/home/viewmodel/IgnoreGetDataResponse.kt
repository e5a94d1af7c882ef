/*
 * Takes a response collector and returns at once, emitting nothing and leaving the collector
 * untouched.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.TemptureMaxMinAvgBean

import kotlinx.coroutines.flow.FlowCollector

private suspend fun TemperatureViewModel.ignoreGetDataResponse(collector: FlowCollector<HttpResponse<TemptureMaxMinAvgBean>>) {

}
