/*
 * Holds one blood-lipid record: a time string and four nullable readings in mmol/L. The id is a
 * val that starts as null, so Kotlin code cannot assign it.
 */
package com.zt.sczs.commonview.bean

class BloodFatBean {
    //id
    val id: Int? = null

    // 记录时间
    var recordTime: String? = null

    //总胆固醇值(mmol/L)
    var totalCholesterolValue: Double? = null

    //甘油三酯值(mmol/L)
    var triglycerideValue: Double? = null

    //高密度脂蛋白值(mmol/L)
    var highDensityLipoproteinValue: Double? = null

    //低密度脂蛋白值(mmol/L)
    var lowDensityLipoproteinValue: Double? = null

    /**
     * Both flags start false and are plain mutable state, separate from the readings.
     */
    var isEdit = false

    var isSelect = false
}
