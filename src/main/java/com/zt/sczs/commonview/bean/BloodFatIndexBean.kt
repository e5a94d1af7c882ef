/*
 * Groups the four lipid measures as nullable lists of TimeValueBean, one time series per measure,
 * in mmol/L.
 */
package com.zt.sczs.commonview.bean

class BloodFatIndexBean {

    //高密度脂蛋白值(mmol/L)
    var highDensityLipoproteinValue: List<TimeValueBean>? = null

    //低密度脂蛋白值(mmol/L)
    var lowDensityLipoproteinValue: List<TimeValueBean>? = null

    //总胆固醇值(mmol/L)
    var totalCholesterolValue: List<TimeValueBean>? = null

    //甘油三酯值(mmol/L)
    var triglycerideValue: List<TimeValueBean>? = null

}
