package com.zt.sczs.message.viewmodel

import com.obvolin.common.common.utils.State

// State callback passed to the exception handler; ignores the state
object StateNoOpHandler : (State) -> Unit {
    /**
     * Any state the exception handler reports is dropped here.
     */
    override fun invoke(it: State) {}
}
