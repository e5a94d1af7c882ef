/*
 * A singleton (State) -> Unit callback whose invoke takes no action.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object HeartRateAvgErrorStateHandler : (State) -> Unit {
    override fun invoke(state: State) {
    }
}
