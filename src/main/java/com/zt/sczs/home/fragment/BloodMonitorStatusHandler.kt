/*
 * Applies a fetched monitoring status: while monitoring is running it starts the blood sugar
 * service and stores the cycle id, otherwise it resets the id to 0.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.utils.UserUtils

/**请求监测状态
 */
class BloodMonitorStatusHandler(private val model: HomeViewModel) {

    suspend operator fun invoke(bean: BloodDeviceBean?){
        // A null bean fails this check and takes the reset branch; only the exact string "0"
        // counts as running.
        if (bean?.monitorStatus == "0"){//0开始，监测中
            model.startBloodSugarServe()
            // A null id leaves the stored cycle id unchanged even though the service is started.
            bean.id?.let {
                UserUtils.setBloodMonitorCycleId(it)
            }
        }else{
            UserUtils.setBloodMonitorCycleId(0)
        }

    }
}
