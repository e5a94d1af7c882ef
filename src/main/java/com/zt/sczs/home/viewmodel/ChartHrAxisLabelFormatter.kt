/*
 * Turns x-axis positions into label text, picking a format from the type string in order; any type
 * not matched falls through to quarterStrs.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools

internal class ChartHrAxisLabelFormatter(
    private val type: String,
    private val model: WatchHrViewModel,
    private val datas: List<InfluxData>,
    private val quarterStrs: ArrayList<String>
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when {
            type == "hour" -> "${value.toInt()}"
            // The value is truncated, not rounded, so 9.8f becomes "9:00".
            type == "day" -> {
                "${value.toInt()}:00"
            }
            type == "week" -> model.getCurrentWeekOfDay(value.toInt())
            type == "data_size" -> {
                // The modulo wraps the position into datas, so 25f over 24 entries labels datas[1]
                // as "HH:mm"; an empty list makes the modulo throw.
                SystemTools.getFormat(SystemTools.getDate(datas[value.toInt() % datas.size].time, "yyyy-MM-dd HH:mm:ss"), "HH:mm")
            }
            else -> quarterStrs[value.toInt() % quarterStrs.size]
        }
    }
}
