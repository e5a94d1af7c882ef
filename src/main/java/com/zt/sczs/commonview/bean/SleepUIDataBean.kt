/*
 * Carries sleep statistics plus sleep-down and sleep-up strings; every field is nullable, so
 * readers must handle missing values.
 */
package com.zt.sczs.commonview.bean

data class SleepUIDataBean(
    val wakeCount: Float?,
    val allSleepTime: Float?,
    val stopInsomniaNum: Float?,
    val deepSleepTime: Float?,
    val sleepQulity: Float?,
    val eyeballMovementTimeNum: Float?,
    val lowSleepTime: Float?,
    val wakeCountTimeNum: Float?,
    val sleepDown: String?,
    val sleepUp: String?
)
