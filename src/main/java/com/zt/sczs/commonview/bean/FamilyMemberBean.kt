/*
 * Snapshot of one family member's profile and health readings, immutable except for expand, which
 * callers can change.
 */
package com.zt.sczs.commonview.bean

/**
 * bloodSugar defaults to 0.0 and expand to false, so both may be omitted; data-class equality and
 * copy also include expand.
 */
data class FamilyMemberBean(
    val memberId: Int,
    val avatar: String,
    val userName: String,
    val sex: Int,
    val weight: Double,
    val height: Double,
    val fatRate: Double,
    val heartRate: Double,
    val shHeartRate: Int,
    val totalCholesterolValue: Double,//胆固醇值
    val bloodSugar: Double = 0.0,
    val bloodPressHi: Double,
    val bloodPressLow: Double,
    val shBloodPressureHigh: Int,
    val shBloodPressureLow: Int,
    val shBloodOxygen: Int,
    val shBloodGlucose: Double,
    val shTemperature: Double,
    val shSleep: Int,
    val shStep: Int,
    val bloodStatus: String,
    val bloodPressStatus: String,
    var expand: Boolean = false,
    val deviceCode: String,
    val tenantId: Int
)
