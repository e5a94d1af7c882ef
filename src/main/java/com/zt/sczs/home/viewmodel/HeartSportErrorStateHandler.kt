/*
 * A singleton (State) -> Unit callback whose invoke takes no action.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object HeartSportErrorStateHandler : (State) -> Unit {
    override fun invoke(state: State) {
    }
}
