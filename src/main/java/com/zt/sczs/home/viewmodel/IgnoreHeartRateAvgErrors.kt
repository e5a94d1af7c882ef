/*
 * A collector extension that takes a Throwable and emits nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HeartRateAvgBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<HeartRateAvgBean>.ignoreHeartRateAvgErrors(e: Throwable) {}
