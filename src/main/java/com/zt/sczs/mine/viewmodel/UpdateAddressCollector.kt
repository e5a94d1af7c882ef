/*
 * Provides a suspend collect step whose body emits nothing, so the given collector receives no
 * values.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

class UpdateAddressCollector {

    suspend fun collect(collector: FlowCollector<HttpResponse<Any>>) {
    }
}
