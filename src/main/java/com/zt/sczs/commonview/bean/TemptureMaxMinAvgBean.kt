/*
 * Bundles a high and a low timed reading with an average, and any of the three may be null.
 */
package com.zt.sczs.commonview.bean

data class TemptureMaxMinAvgBean(
    val highValue: TimeValueBean?,
    val lowValue: TimeValueBean?,
    val avgValue: Double?
)
