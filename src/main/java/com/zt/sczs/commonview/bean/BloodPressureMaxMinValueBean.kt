/*
 * Keeps low and high readings with their times, all as nullable strings.
 */
package com.zt.sczs.commonview.bean

data class BloodPressureMaxMinValueBean(
    val lowValue: String?,
    val lowTime: String?,
    val highValue: String?,
    val highTime: String?
)
