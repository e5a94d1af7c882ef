/*
 * Turns each HttpResponse from the index flow into a BloodOxyIndexBean through
 * CommonTransformHandler and emits it downstream.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodOxyIndexBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

/**
 * 血氧 模块 viewmodel
 */
internal suspend fun FlowCollector<BloodOxyIndexBean>.transformIndex(flow: Flow<HttpResponse<BloodOxyIndexBean>>) {
    flow.collect {
        // Each response yields one emitted bean, in the order the responses arrive.
        emit(CommonTransformHandler(it))
    }
}
