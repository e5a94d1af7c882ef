/*
 * A flow transform step that collects each HTTP response for a page of blood readings and emits,
 * in the same order, the page that CommonTransformHandler returns for it.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal suspend fun FlowCollector<PageResultListData<BloodData>>.transformLastBloodData(
    httpResponse: Flow<HttpResponse<PageResultListData<BloodData>>>,
) {
    httpResponse.collect { value ->
        emit(CommonTransformHandler(value))
    }
}
