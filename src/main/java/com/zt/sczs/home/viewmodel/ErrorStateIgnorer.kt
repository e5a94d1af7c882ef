/*
 * A (State) -> Unit callback that discards every State it receives.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object ErrorStateIgnorer : (State) -> Unit {
    override fun invoke(state: State) {
        // Empty handler - no-op
    }
}
