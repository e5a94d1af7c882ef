/*
 * Carries one snapshot of the four lipid values plus uric acid in umol/L, all nullable.
 * Serializable allows it to pass through Java serialization.
 */
package com.zt.sczs.commonview.bean

import java.io.Serializable

class BloodFatUriAcidBean : Serializable {
    //总胆固醇值(mmol/L)
    var totalCholesterolValue: Double? = null

    //甘油三酯值(mmol/L)
    var triglycerideValue: Double? = null

    //高密度脂蛋白值(mmol/L)
    var highDensityLipoproteinValue: Double? = null

    //低密度脂蛋白值(mmol/L)
    var lowDensityLipoproteinValue: Double? = null

    //尿酸(umol/L)
    var uricAcidValue: Double? = null
}
