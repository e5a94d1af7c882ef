/*
 * Supplies a state callback for blood-fat errors that ignores every state.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object BloodFatErrorStateHandler : (State) -> Unit {
    override fun invoke(state: State) {
    }
}
