/*
 * Turns a flow of blood-fat HTTP responses into a flow of page payloads, one per response and in
 * the same order.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class BloodFatTransform(private val source: Flow<HttpResponse<PageResultListData<BloodFatBean>>>) {
    // Unwraps every response of the source flow.
    fun asFlow(): Flow<PageResultListData<BloodFatBean>> = flow {
        // Collection starts only when the returned flow is collected, and an exception from
        // CommonTransformHandler ends the flow.
        source.collect { value ->
            emit(value.CommonTransformHandler())
        }
    }
}
