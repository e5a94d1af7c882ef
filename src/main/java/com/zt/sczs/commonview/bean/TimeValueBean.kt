/*
 * Pairs a required time string with a reading value that may be null.
 */
package com.zt.sczs.commonview.bean

data class TimeValueBean (
    val time: String,
    val value: Double?
)
