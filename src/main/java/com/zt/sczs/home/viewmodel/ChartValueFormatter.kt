/*
 * Builds chart axis labels from the float position, choosing the format by showType and reading
 * weekdays, entry times or quarter strings from the data it was given.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools

class ChartValueFormatter(
    private val showType: String,
    private val viewModel: MainBsViewModel,
    private val datas: List<InfluxData>,
    private val quarterStrs: ArrayList<String>
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {

        return if (showType == "hour") {
            return value.toInt().toString()
        } else if (showType == "day") {
            return "${value.toInt()}:00"
        } else if (showType == "week") {
            return viewModel.getCurrentWeekOfDay(value.toInt())
        } else if (showType == "data_size") {
            // The index wraps by list size, so 5.0 with three entries reads entry 2; its time
            // string is parsed and then shown as HH:mm only.
            val date = SystemTools.getDate(datas[value.toInt() % datas.size].time, "yyyy-MM-dd HH:mm:ss")
            return SystemTools.getFormat(date, "HH:mm")
        } else {
            return quarterStrs[value.toInt() % quarterStrs.size]
        }

    }
}
