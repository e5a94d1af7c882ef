/*
 * A step that takes a collector of HTTP responses, emits nothing and returns at once.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

internal class StopMonitoringNoOpCollector {
    suspend operator fun invoke(collector: FlowCollector<in HttpResponse<Any>>) {}
}
