/*
 * State callback that returns without acting, passed by the error handler.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal val StateIgnoringHandler = object : Function1<State, Unit> {
    override fun invoke(it: State) {
        // 忽略该状态
    }
}
