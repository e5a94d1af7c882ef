package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

/**
 * Handler that does nothing with the reported state
 */
internal object MaxMinErrorStateIgnorer : (State) -> Unit {
    /**
     * State callback for MaxMinErrorHandler; every reported state is discarded.
     */
    override fun invoke(state: State) {
        // Empty handler - no-op
    }
}
