package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class ChartAxisLabelFormatter(
    private val type: String,
    private val model: HeartRateViewModel,
    private val quarterStrs: ArrayList<String>
) : ValueFormatter() {
    /**
     * hour shows 5 as "5", day as "5:00", week asks the model; anything else cycles quarterStrs by
     * index modulo size.
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        if (type == "hour") {
            return (value.toInt()).toString()
        } else if (type == "day") {
            return value.toInt().toString() + ":00"
        } else if (type == "week") {
            return model.getCurrentWeekOfDay(value.toInt())
        } else {
            return quarterStrs.get(value.toInt() % quarterStrs.size)
        }
    }
}
