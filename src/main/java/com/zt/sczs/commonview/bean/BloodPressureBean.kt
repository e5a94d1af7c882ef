package com.zt.sczs.commonview.bean

/**
 * A blood pressure value of the day and how long it lasted.
 */
data class BloodPressureBean(
    val bloodPressureValue: Float,
    val duration: Float
)
