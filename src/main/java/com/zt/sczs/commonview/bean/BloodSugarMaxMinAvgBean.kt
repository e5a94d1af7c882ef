/*
 * Holds nullable high, low and average floats; only the average has a start and end time.
 */
package com.zt.sczs.commonview.bean

data class BloodSugarMaxMinAvgBean(
    val highValue: Float?,
    val lowValue: Float?,
    val avgValue: Float?,
    val highTime: String?,
    val lowTime: String?,
    val avgStartTime: String?,
    val avgEndTime: String?
)
