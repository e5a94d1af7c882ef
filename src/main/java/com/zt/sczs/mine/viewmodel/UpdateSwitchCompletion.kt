/*
 * Completion callback for the switch update flow: it receives the collector and any failure cause,
 * and does nothing.
 */
package com.zt.sczs.mine.viewmodel

internal suspend fun updateSwitchCompletion(collector: Any?, e: Throwable?) {
}
