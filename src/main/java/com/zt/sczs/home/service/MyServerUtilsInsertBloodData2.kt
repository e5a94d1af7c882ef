/*
 * Extension that makes a flow emit the single response returned by the blood-data insert API call.
 */
package com.zt.sczs.home.service

import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 插入一条新的血糖数据
 */
internal suspend fun FlowCollector<HttpResponse<Any>>.insertBloodDataEmit(params: BloodData) {
    emit(MyServerUtils.appAPI.insertBloodData(params))
}
