/*
 * Mutable holder for one body-composition measurement: every metric is nullable and starts null,
 * so readers must handle absent values, while three Boolean flags have non-null defaults.
 */
package com.zt.sczs.commonview.bean

class FatScaleBean {
    var id: Int? = null
    var weight: Double? = null
    var subFat: Double? = null
    var bmi: Double? = null
    var fatRate: Double? = null
    var skeWeight: Double? = null
    var protein: Double? = null
    var mac: String? = null
    var skeMuscleRate: Double? = null
    var fatMass: Double? = null
    var muscleMass: Double? = null
    var ci: Double? = null
    var visceralFatLevel: Int? = null
    var ffm: Double? = null
    var bodyType: String? = null
    var bodyAge: Int? = null
    var createTime: String? = null
    var bmr: Int? = null
    var bodyWater: Double? = null
    var score: Double? = null
    /**
     * These flags are not measurements: mCheck and mShowMonth start false, mCanClick starts true.
     */
    var mCheck = false
    var mShowMonth = false
    var mCanClick = true
}
