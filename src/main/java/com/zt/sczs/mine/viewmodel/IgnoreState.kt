package com.zt.sczs.mine.viewmodel

import com.obvolin.common.common.utils.State

// 忽略状态消息的处理器
internal val ignoreState: (State) -> Unit = { /* 忽略状态消息 */ }
