/*
 * Collects the given flow of HTTP responses, runs each through CommonTransformHandler and emits
 * the result in source order. It is meant to be called inside a flow transform, and it suspends
 * until the source flow completes.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.bean.UricAcidBean
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PageResultListData<UricAcidBean>>.transformUriAcid(
    flow: Flow<HttpResponse<PageResultListData<UricAcidBean>>>
) {
    flow.collect {
        emit(CommonTransformHandler(it))
    }
}
