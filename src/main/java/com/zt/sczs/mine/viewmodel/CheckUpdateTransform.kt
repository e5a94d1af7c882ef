package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.ApkInfoBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Unwraps each response and passes the result on to the collector
suspend fun Flow<HttpResponse<List<ApkInfoBean>>>.checkUpdateTransform(collector: FlowCollector<List<ApkInfoBean>>) =
    collect {
        // Each response is unwrapped before it is emitted; exceptions from unwrapping or emit
        // propagate out of collect.
        collector.emit(CommonTransformHandler(it))
    }
