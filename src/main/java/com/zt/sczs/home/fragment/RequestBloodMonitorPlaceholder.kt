/*
 * A request step for the monitoring status that completes at once without emitting any response to
 * its collector.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**请求监测状态
 */
class RequestBloodMonitorPlaceholder {
    suspend operator fun invoke(send: FlowCollector<HttpResponse<BloodDeviceBean>>) {
    }
}
