/*
 * Turns chart x-axis positions into time labels read from the InfluxData list, with a date pattern
 * picked by the view model's timeType.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools

import java.util.Date

internal class BloodFatAxisLabelFormatter(
    private val datas: List<InfluxData>,
    private val model: BloodFatViewModel
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // The axis value is used as a list index wrapped by the list size; for example, 5 with 3
        // entries reads entry 2.
        var position: Int = value.toInt() % datas.size
        if (position == -1) {
            position = 0
        }
        val time: String = datas[position].time
        val date: Date = SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss")

        // day shows HH:mm, week and month show MM/dd, and any other timeType shows both.
        val simpleDateFormat = when (model.timeType) {
            "day" -> {
                "HH:mm"
            }
            "week", "month" -> {
                "MM/dd"
            }
            else -> {
                "MM/dd HH:mm"
            }
        }
        // With one entry every position maps to index 0, so only the label at 0 is kept and the
        // same time is not repeated along the axis.
        return if (datas.size == 1) {
            if (value == 0f) {
                SystemTools.getFormat(date, simpleDateFormat)
            } else {
                ""
            }
        } else {
            SystemTools.getFormat(date, simpleDateFormat)
        }
    }
}
