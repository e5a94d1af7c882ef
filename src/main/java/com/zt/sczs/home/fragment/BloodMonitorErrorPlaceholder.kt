/*
 * An error callback for the monitoring status flow that ignores the failure and emits nothing.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.BloodDeviceBean
import kotlinx.coroutines.flow.FlowCollector

/**请求监测状态
 */
class BloodMonitorErrorPlaceholder {
    suspend operator fun invoke(send: FlowCollector<BloodDeviceBean>, t: Throwable) {
    }
}
