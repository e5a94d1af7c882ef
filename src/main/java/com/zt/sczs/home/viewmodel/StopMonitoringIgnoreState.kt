/*
 * A State callback that discards every State it receives and does nothing.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object StopMonitoringIgnoreState : Function1<State, Unit> {
    override fun invoke(state: State) {}
}
