/*
 * Groups a member's indicator histories as nullable lists of TimeValueBean readings.
 */
package com.zt.sczs.commonview.bean

/**
 * Plain class: equality is by reference and it takes no constructor arguments.
 */
class MemberIndexsBean {
    /**
     * Each list is a val initialised to null with no assignment in this class, so callers must
     * null-check.
     */
    val shHeartRate: MutableList<TimeValueBean>? = null
    val shBloodPressureHigh: MutableList<TimeValueBean>? = null
    val shBloodPressureLow: MutableList<TimeValueBean>? = null
    val shTemperature: MutableList<TimeValueBean>? = null
    val shBloodOxygen: MutableList<TimeValueBean>? = null
    val shBloodGlucose: MutableList<TimeValueBean>? = null
    val shStep: MutableList<TimeValueBean>? = null
    val shSleep: MutableList<TimeValueBean>? = null

    //血脂
    val totalCholesterolValue: MutableList<TimeValueBean>? = null
    val bloodSugar: MutableList<TimeValueBean>? = null

    val bloodPressHi: MutableList<TimeValueBean>? = null
    val bloodPressLow: MutableList<TimeValueBean>? = null

    //身体数据
    val weight: MutableList<TimeValueBean>? = null
    val fatRate: MutableList<TimeValueBean>? = null

}
