/*
 * Callback that accepts a State and discards it, returning Unit.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object IgnoreStateCallback : Function1<State, Unit> {
    override fun invoke(it: State) {
    }
}
