/*
 * State callback that ignores every state it receives, for handlers that require one.
 */
package com.zt.sczs.mine.viewmodel

import com.obvolin.common.common.utils.State

class StopMonitorIgnoreState : (State) -> Unit {
    override fun invoke(it: State) {
    }
}
