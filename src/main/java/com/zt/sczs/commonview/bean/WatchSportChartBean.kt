/*
 * Groups five nullable DataMaxValueBean entries; any one of them, such as rate, may be absent.
 */
package com.zt.sczs.commonview.bean

data class WatchSportChartBean(
        val kcal: DataMaxValueBean?,
        val distance: DataMaxValueBean?,
        val rate: DataMaxValueBean?,
        val sportCount: DataMaxValueBean?,
        val stepCount: DataMaxValueBean?)
