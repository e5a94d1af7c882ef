/*
 * State callback that discards every State; errorHandler passes it to CommonExceptionHandler.
 */
package com.zt.sczs.home.fragment

import com.obvolin.common.common.utils.State

internal object StateIgnorer : (State) -> Unit {
    override fun invoke(state: State) = Unit
}
