/*
 * Takes a run-chart throwable and returns without any side effect.
 */
package com.zt.sczs.home.viewmodel

private fun ignoreRunChartError(e: Throwable) {
    //不处理异常
}
