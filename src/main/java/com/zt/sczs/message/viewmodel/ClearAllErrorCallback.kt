package com.zt.sczs.message.viewmodel

import com.obvolin.common.common.utils.State

/**
 * 清空消息失败时的状态回调，不做处理
 */
internal val ClearAllErrorCallback: (State) -> Unit = {}
