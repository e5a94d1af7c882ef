/*
 * Declares a suspend callback for indicator response flows that ignores its collector and does
 * nothing.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.IndicatorBean

@Suppress("UNUSED_PARAMETER")
internal suspend inline fun collector(
    collector: kotlinx.coroutines.flow.FlowCollector<HttpResponse<IndicatorBean>>,
): Unit = Unit
