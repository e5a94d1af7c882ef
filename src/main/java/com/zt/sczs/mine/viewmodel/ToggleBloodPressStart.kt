/*
 * Suspend extension on a FlowCollector of HttpResponse whose body emits nothing.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<HttpResponse<Any>>.onToggleBloodPressStart() {
}
