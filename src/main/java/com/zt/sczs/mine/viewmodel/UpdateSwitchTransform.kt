/*
 * Applies CommonTransformHandler to each HttpResponse in the given flow lazily, so nothing runs
 * until the returned flow is collected.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

fun updateSwitchTransform(flow: Flow<HttpResponse<Any>>)=run {
    flow.transform { emit(it.CommonTransformHandler()) }
}
