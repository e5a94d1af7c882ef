/*
 * Turns x-axis float positions into label text for the blood oxygen charts, choosing the rule from
 * the type string given at construction.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools

// X-axis labels depend on the chart type; unknown types fall back to the quarter labels.
internal class BloodOxygenChartAxisFormatter(
    private val type: String,
    private val viewModel: BloodOxygenViewModel,
    private val datas: List<InfluxData>,
    private val quarterStrs: ArrayList<String>
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return if (type == "hour") {
            value.toInt().toString()
        } else if (type == "day") {
            // A value of 13.0 gives "13:00".
            value.toInt().toString() + ":00"
        } else if (type == "week") {
            viewModel.getCurrentWeekOfDay(value.toInt())
        } else if (type == "data_size") {
            // Positions wrap with the modulo, so datas must be non-empty here. Each entry's time
            // string is parsed as a full date-time and shown as hours and minutes.
            val time = datas[value.toInt() % datas.size].time
            val date = SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss")
            SystemTools.getFormat(date, "HH:mm")
        } else {
            quarterStrs[value.toInt() % quarterStrs.size]
        }
    }
}
