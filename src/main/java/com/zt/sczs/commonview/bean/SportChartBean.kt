/*
 * Bundles nullable InfluxData series for steps, distance, calories and sport, with non-null maxima
 * for calories, distance and steps.
 */
package com.zt.sczs.commonview.bean

data class SportChartBean(
    val stepValue: MutableList<InfluxData>?,
    val disValue: MutableList<InfluxData>?,
    val calValue: MutableList<InfluxData>?,
    val sportValue: MutableList<InfluxData>?,
    val calMax: Float,
    val disMax: Float,
    val stepMax: Float

)
