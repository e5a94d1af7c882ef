/*
 * Holds an hour count and a minute count, either of which may be null.
 */
package com.zt.sczs.commonview.bean

data class HourMinuteBean(
    val hours: Int?,
    val minute: Int?
)
