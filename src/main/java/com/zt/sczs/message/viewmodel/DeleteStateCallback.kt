package com.zt.sczs.message.viewmodel

import com.obvolin.common.common.utils.State

/**
 * Used as the state callback for delete errors; it ignores every State.
 */
internal object DeleteStateCallback: (State) -> Unit{

    override fun invoke(it: State) {

    }
}

/**
 * Given to the exception handler for delete failures; it ignores the state.
 */
internal fun MsgListViewModel.deleteStateCallback(state: State){
    // The resulting state needs no extra handling here.
}
