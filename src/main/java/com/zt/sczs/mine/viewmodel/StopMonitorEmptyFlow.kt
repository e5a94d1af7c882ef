/*
 * Flow body that completes at once without emitting, giving an empty HttpResponse flow.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

class StopMonitorEmptyFlow {
    suspend operator fun invoke(collector: FlowCollector<HttpResponse<Any>>) {
    }
}
