/*
 * Holds a time, a value and a unit, all as nullable strings, with no conversion done here.
 */
package com.zt.sczs.commonview.bean

data class TimeValueStringBean(
    val time: String?,
    val value: String?,
    val unit: String?
)
