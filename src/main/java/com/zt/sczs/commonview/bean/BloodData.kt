/*
 * Immutable blood sugar record; the value stays a string and every timestamp may be null.
 */
package com.zt.sczs.commonview.bean

data class BloodData(
    val deviceId: Int,
    val bloodSugarValue: String,
    val packageNo: Int,
    val startMonitorTime: Long?,
    val calibrationTime: Long?,
    val recordDate: Long?
)
