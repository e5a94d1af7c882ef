/*
 * Turns an x-axis value into a label whose style depends on the type string: a plain number,
 * "H:00", a weekday from the view model, the "HH:mm" time of the matching InfluxData entry, or
 * otherwise an entry of quarterStrs.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools

class ChartAxisFormatter(
    private val type: String,
    private val model: StepViewModel,
    private val datas: List<InfluxData>,
    private val quarterStrs: ArrayList<String>
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when {
            type == "hour" -> {
                value.toInt().toString()
            }
            type == "day" -> {
                "${value.toInt()}:00"
            }
            type == "week" -> {
                model.getCurrentWeekOfDay(value.toInt())
            }
            type == "data_size" -> {
                // Wraps the index, so with 5 entries the value 7 shows entry 2; datas must be
                // non-empty and values non-negative, or the lookup throws.
                val position = value.toInt() % datas.size
                val date =
                    SystemTools.getDate(datas[position].time, "yyyy-MM-dd HH:mm:ss")
                SystemTools.getFormat(date, "HH:mm")
            }
            else -> {
                quarterStrs[value.toInt() % quarterStrs.size]
            }
        }
    }
}
