/*
 * An empty start hook on FlowCollector of HttpResponse that emits nothing and returns at once.
 */
package com.zt.sczs.commonview.utils

import com.zt.sczs.commonview.bean.HttpResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<HttpResponse<Any>>.handleTemptureStart() {}
