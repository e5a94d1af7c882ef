package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.commonview.utils.SystemTools

class ChartAxisLabelFormatter(
    private val datas: List<TimeValueBean>,
    private val model: GirthViewModel
) :
    ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        // datas must not be empty, or % throws. This wraps x into range, e.g. 7 with 5 points
        // gives 2. Kotlin's % keeps the sign, so -1 is mapped to 0.
        val index = value.toInt() % datas.size
        val index0 = if (index == -1) 0 else index
        var create_time = datas[index0].time //yyyy-MM-dd HH:mm:ss
        val dateFormat = SystemTools.getDate(create_time, "yyyy-MM-dd HH:mm:ss")
        val flag = when (model.params.type) {
            "day" -> "HH:mm"
            "week" -> "MM/dd"
            "month" -> "MM/dd"
            else -> "MM/dd HH:mm"
        }
        // With a single point, only x = 0 is labelled, so the date is not repeated on every tick.
        val suffix = if (datas.size == 1) {
            if (value == 0f) SystemTools.getFormat(dateFormat, flag) else ""
        } else {
            SystemTools.getFormat(dateFormat, flag)
        }
        return suffix
    }

}
