package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Unwraps each response and passes the result on to the collector
suspend fun Flow<HttpResponse<Any>>.exitTransform(collector: FlowCollector<Any?>) =
    collect {
        // The collector takes Any?, so a null unwrapped result is emitted rather than filtered.
        collector.emit(CommonTransformHandler(it))
    }
