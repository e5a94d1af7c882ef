/*
 * Carries separate nullable InfluxData series for high and low values.
 */
package com.zt.sczs.commonview.bean

data class BloodPressChartBean(
    val highValue: List<InfluxData>?,
    val lowValue: List<InfluxData>?
)
