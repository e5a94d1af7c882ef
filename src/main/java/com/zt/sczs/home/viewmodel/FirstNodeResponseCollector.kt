/*
 * An extension on a collector of HttpResponse-wrapped FirstNode lists that takes no arguments and
 * emits nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.FirstNode
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResponse<List<FirstNode>>>.collectFirstNodeResponse() {
    // Intentionally empty.
}
