/*
 * Takes a nullable throwable and returns without using it.
 */
package com.zt.sczs.commonview.utils

internal fun OriginHalfHourCompletion(e: Throwable?) {
}
