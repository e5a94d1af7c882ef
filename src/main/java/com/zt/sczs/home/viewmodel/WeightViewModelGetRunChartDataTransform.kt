/*
 * Re-emits each response from the given flow, in order, after passing it through
 * CommonTransformHandler, turning HttpResponse<WeightResultBean> into WeightResultBean.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.WeightResultBean
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

private suspend fun FlowCollector<WeightResultBean>.collectRunChart(flow: Flow<HttpResponse<WeightResultBean>>) {
    flow.collect {
        emit(CommonTransformHandler(it))
    }
}
