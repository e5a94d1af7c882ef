/*
 * Swallows a mark-all-read failure; nothing is logged, rethrown or shown.
 */
package com.zt.sczs.message.viewmodel

internal fun ignoreAllReadError(e: Throwable) {
    // 不做处理
}
