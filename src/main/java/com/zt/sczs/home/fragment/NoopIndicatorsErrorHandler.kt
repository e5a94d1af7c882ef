/*
 * Swallows an indicator-flow error: it takes the collector and throwable and uses neither.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.IndicatorBean

@Suppress("UNUSED_PARAMETER")
internal suspend inline fun ignoreIndicatorsError(
    collector: kotlinx.coroutines.flow.FlowCollector<IndicatorBean>,
    throwable: Throwable,
): Unit = Unit
