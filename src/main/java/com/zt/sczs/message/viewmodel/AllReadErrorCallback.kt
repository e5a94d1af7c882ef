package com.zt.sczs.message.viewmodel

import com.obvolin.common.common.utils.State

/**
 * 全部已读失败时的状态回调，不做处理
 */
internal val AllReadErrorCallback: (State) -> Unit = {}
