/*
 * A callable hook that takes a collector of HTTP responses and emits nothing into it.
 */
package com.zt.sczs.commonview.utils

import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

class WatchSportEmptyCollector() {
    suspend operator fun invoke(value: FlowCollector<HttpResponse<Any>>) {


    }

}
