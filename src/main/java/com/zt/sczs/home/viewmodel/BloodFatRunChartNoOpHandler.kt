/*
 * A State callback that ignores its argument; BloodFatRunChartError passes it to the exception
 * handler.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object BloodFatRunChartNoOpHandler {
    operator fun invoke(excuteStat: State) {
    }
}
