/*
 * Function with no parameters and an empty body, so calling it does nothing.
 */
package com.zt.sczs.commonview.utils

internal fun OriginHalfHourStart() {
}
