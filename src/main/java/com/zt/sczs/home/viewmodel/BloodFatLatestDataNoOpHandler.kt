/*
 * A State callback that ignores its argument; BloodFatLatestDataError passes it to the exception
 * handler.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object BloodFatLatestDataNoOpHandler {
    operator fun invoke(excuteStat: State) {
    }
}
