package com.zt.sczs.home.service

import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 开始收集时不做任何处理
 */
internal suspend fun FlowCollector<HttpResponse<BloodDeviceBean?>>.selectLastCalibrationTimeEmpty() {
}
