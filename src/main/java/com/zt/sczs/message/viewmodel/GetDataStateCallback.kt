package com.zt.sczs.message.viewmodel

import com.obvolin.common.common.utils.State

/**
 * Used as the state callback for load errors; it ignores every State.
 */
internal object GetDataStateCallback: (State) -> Unit{

    override fun invoke(it: State) {

    }
}

/**
 * Given to the exception handler for list failures; it ignores the state.
 */
internal fun MsgListViewModel.getDataStateCallback(state: State){
    // The resulting state needs no extra handling here.
}
