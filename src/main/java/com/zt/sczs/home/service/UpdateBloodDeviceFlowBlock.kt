/*
 * Flow-builder body that sends the stored BloodDeviceBean through appAPI.updateBloodDevice. It
 * emits the single HttpResponse that comes back.
 */
package com.zt.sczs.home.service

import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateBloodDeviceFlowBlock(
    private val params: BloodDeviceBean
) {
    suspend operator fun invoke(flowCollector: FlowCollector<HttpResponse<Any>>) {
        flowCollector.emit(MyServerUtils.appAPI.updateBloodDevice(params))
    }
}
