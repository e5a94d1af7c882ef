/*
 * No-op error handler; the throwable is dropped and nothing is emitted.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.User

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<User>.ignoreUserError(e: Throwable) {
    // 忽略用户信息错误
}
