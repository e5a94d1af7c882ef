/*
 * Re-emits each dictionary HttpResponse from the given flow after unwrapping it with
 * CommonTransformHandler. It suspends until the source flow completes, and rethrows any error the
 * source throws.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.bean.DictBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MutableList<DictBean>>.transformDictFlow(flow: Flow<HttpResponse<MutableList<DictBean>>>) =
    flow.collect {
        emit(it.CommonTransformHandler())
    }
