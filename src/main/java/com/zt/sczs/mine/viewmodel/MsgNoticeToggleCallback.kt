/*
 * Wraps a no-argument lambda so it can be triggered later through run().
 */
package com.zt.sczs.mine.viewmodel

class MsgNoticeToggleCallback(
    private val callback: () -> Unit
) {
    fun run() {
        callback.invoke()
    }
}
