/*
 * Re-emits each HTTP response from the given flow as paged blood data, converted by the common
 * transform handler.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PageResultListData<BloodData>>.transformBloodData(flow: Flow<HttpResponse<PageResultListData<BloodData>>>) {
    // Suspends until the source flow completes, emitting in source order.
    flow.collect {
        emit(CommonTransformHandler(it))
    }
}
