/*
 * A State callback that does nothing, passed by TabDataErrorHandler so that errors cause no extra
 * reaction.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal object IgnoreLoadState : (State)->Unit{
    override fun invoke(p1: State) {

    }
}
