/*
 * Declares a suspending collector extension for response flows; it does nothing.
 */
package com.zt.sczs.mine.adapter

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResponse<Any>>.updateOrderCollector() {
}
