package com.zt.sczs.mine.viewmodel

import com.obvolin.common.common.utils.State

/**
 * A no-op State callback that drops any State it is handed.
 */
object IgnoreState : (State) -> Unit {
    override fun invoke(state: State) {
        // 忽略 State 结果
    }
}
