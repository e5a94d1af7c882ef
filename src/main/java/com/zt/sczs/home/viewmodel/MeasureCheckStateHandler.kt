/*
 * State callback given to CommonExceptionHandler that ignores every State it receives.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object MeasureCheckStateHandler : (State) -> Unit {
    override fun invoke(it: State) {
        // ignore
    }
}
