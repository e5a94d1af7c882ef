/*
 * Collects paged doctor responses and emits the CommonTransformHandler result of each one, one
 * emission per upstream item and in order. It suspends until the source flow finishes.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PageResultListData<Doctor>>.transformDoctorPageFlow(flow: Flow<HttpResponse<PageResultListData<Doctor>>>) =
    flow.collect {
        emit(it.CommonTransformHandler())
    }
