/*
 * A suspend function object over a collector of girth responses that emits nothing when invoked.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.GirthBean
import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

class EmptyInitDataCollector : suspend (FlowCollector<HttpResponse<GirthBean>>) -> Unit {
    override suspend fun invoke(p1: FlowCollector<HttpResponse<GirthBean>>) {

    }
}
