/*
 * Flow helper that forwards each item of a source flow into this collector after passing it
 * through CommonTransformHandler, treating each item as a measure report response.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.MeasureReportResultBean
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<HttpResponse<MutableList<T>>>.transformCommon(flow: Flow<Any>) {
    flow.collect {
        emit(CommonTransformHandler(it as HttpResponse<MutableList<MeasureReportResultBean>>) as HttpResponse<MutableList<T>>)
    }
}
