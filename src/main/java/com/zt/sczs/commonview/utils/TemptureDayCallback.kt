/*
 * Passes the day and a fixed 1f to an optional callback; a null callback is skipped.
 */
package com.zt.sczs.commonview.utils

suspend fun notifyTemptureDay(callback: ((Int, Float) -> Unit)?, day: Int) {
    callback?.let { it(day, 1f) }
}
