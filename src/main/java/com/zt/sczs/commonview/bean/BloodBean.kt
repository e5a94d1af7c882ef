package com.zt.sczs.commonview.bean

/**
 * Averages of one time slot of a day: date is the slot's time and becomes the chart point's time.
 */
data class BloodBean(
    val date: String,
    val maxSpreadPressureAvg: Float?,
    val minSpreadPressureAvg: Float?
)
