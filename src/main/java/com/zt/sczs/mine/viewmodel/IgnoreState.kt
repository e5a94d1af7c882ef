package com.zt.sczs.mine.viewmodel

import com.obvolin.common.common.utils.State

// 忽略状态消息的处理器
internal val ignoreState: (State) -> Unit = { /* 忽略状态消息 */ }

// State callback for the exception handler; the state is not used
fun ignoreState(state: State) {
}

/**
 * A no-op State callback that drops any State it is handed.
 */
object IgnoreState : (State) -> Unit {
    override fun invoke(state: State) {
        // 忽略 State 结果
    }
}
