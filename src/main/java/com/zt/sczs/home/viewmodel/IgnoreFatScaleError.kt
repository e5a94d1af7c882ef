/*
 * Fat-scale flow error handler that discards the throwable and emits nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.FatScaleBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<FatScaleBean>.ignoreFatScaleError(e: Throwable) {

}
