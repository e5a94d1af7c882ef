/*
 * Extension that makes a flow emit the single blood-device response returned by the app API.
 */
package com.zt.sczs.home.service

import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HttpResponse<BloodDeviceBean>>.selectBloodDeviceEmit() {
    emit(MyServerUtils.appAPI.selectBloodDevice())
}
