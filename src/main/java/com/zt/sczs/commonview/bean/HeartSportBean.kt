/*
 * Holds two optional InfluxData series, one of heart rate and one of sport values.
 */
package com.zt.sczs.commonview.bean

data class HeartSportBean(
    val heartRate: List<InfluxData>?,
    val sportValue: List<InfluxData>?
)
