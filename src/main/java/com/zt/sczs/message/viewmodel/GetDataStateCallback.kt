package com.zt.sczs.message.viewmodel

import com.obvolin.common.common.utils.State

/**
 * Used as the state callback for load errors; it ignores every State.
 */
private object GetDataStateCallback: (State) -> Unit{

    override fun invoke(it: State) {

    }
}
