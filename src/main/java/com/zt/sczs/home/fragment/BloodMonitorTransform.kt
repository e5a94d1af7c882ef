/*
 * Collects the monitoring status response flow, unwraps each HttpResponse with the shared
 * transform, and emits the result to the given collector.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**请求监测状态
 */
class BloodMonitorTransform(private val req: Flow<HttpResponse<BloodDeviceBean>>) {
    suspend operator fun invoke(send: FlowCollector<BloodDeviceBean>){
        // Suspends until the request flow completes; an exception from the flow or the transform
        // propagates to the caller.
        req.collect { value -> send.emit(value.CommonTransformHandler()) }
    }
}
