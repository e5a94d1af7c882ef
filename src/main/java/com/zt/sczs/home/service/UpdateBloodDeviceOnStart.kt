/*
 * Start step with an empty body, so it emits nothing before the response.
 */
package com.zt.sczs.home.service

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateBloodDeviceOnStart {
    suspend operator fun invoke(flowCollector: FlowCollector<HttpResponse<Any>>) {
    }
}
