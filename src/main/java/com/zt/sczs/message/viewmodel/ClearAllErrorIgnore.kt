/*
 * Swallows a clear-all failure; nothing is logged, rethrown or shown.
 */
package com.zt.sczs.message.viewmodel

internal fun ignoreClearAllError(e: Throwable) {
    // 不做处理
}
