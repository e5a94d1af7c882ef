/*
 * Supplies a state callback for UriAcid errors that ignores every state.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object UriAcidErrorStateHandler : (State) -> Unit {
    override fun invoke(state: State) {
    }
}
