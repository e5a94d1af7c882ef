/*
 * Maps each HTTP response to its unwrapped payload, typed as Any? so callers need not know the
 * payload type.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DeleteUriAcidTransform<T>(private val source: Flow<HttpResponse<T>>) {
    // Unwraps every response of the source flow.
    fun asFlow(): Flow<Any?> = flow {
        source.collect { value ->
            emit(value.CommonTransformHandler())
        }
    }
}
