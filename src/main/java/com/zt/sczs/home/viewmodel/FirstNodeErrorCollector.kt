/*
 * An extension on a collector of FirstNode lists that accepts a throwable and emits nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.FirstNode
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<FirstNode>>.collectFirstNodeError(it: Throwable) {
    // Intentionally empty.
}
