package com.zt.sczs.commonview.bean

/**
 * Every field is nullable, so each value and each time needs its own null check.
 */
data class HeartRateAvgBean(
    val highValue: Int?,
    val lowValue: Int?,
    val avgValue: Int?,
    val highTime: String?,
    val lowTime: String?,
    val avgStartTime: String?,
    val avgEndTime: String?
) {
    // The peak-value answer carries the day's values in this field
    var heartRateAvgBo: HeartRateAvgBean? = null
}
