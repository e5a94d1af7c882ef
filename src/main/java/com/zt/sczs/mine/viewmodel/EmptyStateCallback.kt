/*
 * A do-nothing State callback, passed where a handler requires one.
 */
package com.zt.sczs.mine.viewmodel

import com.obvolin.common.common.utils.State

internal object EmptyStateCallback : (State) -> Unit {
    override fun invoke(
        p1: State
    ){

    }
}
