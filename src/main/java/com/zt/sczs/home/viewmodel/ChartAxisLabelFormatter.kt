/*
 * Turns x-axis positions into label text. Each constructor builds a lambda from the float axis
 * value to a string and passes it to the private primary constructor, and getAxisLabel only calls
 * that lambda. Branches that index a list wrap the truncated value with a modulo, so the list they
 * use must not be empty.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.commonview.utils.SystemTools

/**
 * Axis labels of the girth, heart-rate and watch heart-rate charts; each constructor is one
 * screen's labelling.
 */
class ChartAxisLabelFormatter private constructor(private val label: (Float) -> String) :
    ValueFormatter() {

    /**
     * The value is truncated and wrapped by the list size, so 5.0 with 3 entries reads entry 2. An
     * empty datas would divide by zero.
     */
    constructor(datas: List<TimeValueBean>, model: GirthViewModel) : this({ value ->
        val index = value.toInt() % datas.size
        // -1.5 truncates to -1 and -1 % 3 is -1, which is mapped to entry 0. Only -1 gets this
        // mapping.
        val index0 = if (index == -1) 0 else index
        var create_time = datas[index0].time //yyyy-MM-dd HH:mm:ss
        val dateFormat = SystemTools.getDate(create_time, "yyyy-MM-dd HH:mm:ss")
        // The model's query type picks the pattern. A "day" range shows only the time, "week" and
        // "month" show the date, and any other type shows both.
        val flag = when (model.params.type) {
            "day" -> "HH:mm"
            "week" -> "MM/dd"
            "month" -> "MM/dd"
            else -> "MM/dd HH:mm"
        }
        // With a single point, only the tick at exactly 0 gets a label. Every other tick is blank,
        // so the one timestamp is not repeated along the axis.
        val suffix = if (datas.size == 1) {
            if (value == 0f) SystemTools.getFormat(dateFormat, flag) else ""
        } else {
            SystemTools.getFormat(dateFormat, flag)
        }
        suffix
    })

    /**
     * "hour" gives the plain integer and "day" appends ":00" (14.0 gives "14:00"). "week" asks the
     * model for a weekday name. Any other type cycles through quarterStrs.
     */
    constructor(type: String, model: HeartRateViewModel, quarterStrs: ArrayList<String>) : this({ value ->
        if (type == "hour") {
            (value.toInt()).toString()
        } else if (type == "day") {
            value.toInt().toString() + ":00"
        } else if (type == "week") {
            model.getCurrentWeekOfDay(value.toInt())
        } else {
            quarterStrs.get(value.toInt() % quarterStrs.size)
        }
    })

    internal constructor(
        type: String,
        model: WatchHrViewModel,
        datas: List<InfluxData>,
        quarterStrs: ArrayList<String>
    ) : this({ value ->
        when {
            type == "hour" -> "${value.toInt()}"
            type == "day" -> {
                "${value.toInt()}:00"
            }
            type == "week" -> model.getCurrentWeekOfDay(value.toInt())
            // "data_size" labels each tick with the HH:mm time of the matching record, wrapped by
            // the record count.
            type == "data_size" -> {
                SystemTools.getFormat(SystemTools.getDate(datas[value.toInt() % datas.size].time, "yyyy-MM-dd HH:mm:ss"), "HH:mm")
            }
            else -> quarterStrs[value.toInt() % quarterStrs.size]
        }
    })

    override fun getAxisLabel(value: Float, axis: AxisBase?): String = label(value)
}
