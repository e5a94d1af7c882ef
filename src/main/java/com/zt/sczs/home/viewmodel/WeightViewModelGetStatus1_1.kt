/*
 * A status collector extension with an empty body, so it finishes without emitting anything.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MeasureReportResultBean

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<HttpResponse<List<MeasureReportResultBean>>>.ignoreStatus() {
}
