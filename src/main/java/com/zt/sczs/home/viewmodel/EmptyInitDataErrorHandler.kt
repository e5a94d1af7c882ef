/*
 * A flow error handler for girth beans that ignores the throwable and emits nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.GirthBean
import kotlinx.coroutines.flow.FlowCollector

class EmptyInitDataErrorHandler : suspend (FlowCollector<GirthBean?>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<GirthBean?>, p2: Throwable) {

    }

}
