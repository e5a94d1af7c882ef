/*
 * Takes any value, but its body is empty, so calling it has no effect.
 */
package com.zt.sczs.mine.viewmodel

internal suspend fun updateSwitchLatest(value: Any?) {
}
