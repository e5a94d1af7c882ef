/*
 * Turns chart axis positions into label text, picking the style from the type string given at
 * construction. Each label request reads the view model, the readings list or the quarter labels
 * held by this formatter.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools

class DataSizeAxisFormatter(private val type: String, private val viewModel: TemperatureViewModel, private val datas: List<InfluxData>, private val quarterStrs: ArrayList<String>) :
    ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return when (type) {
            "hour" -> value.toInt().toString()
            "day" -> "${value.toInt()}:00"
            "week" -> viewModel.getCurrentWeekOfDay(value.toInt())
            "data_size" ->{
                val date =
                    SystemTools.getDate(datas[value.toInt()%(datas.size)].time,"yyyy-MM-dd HH:mm:ss")
                SystemTools.getFormat(date, "HH:mm")
            }

            else -> quarterStrs[value.toInt()%(quarterStrs.size)]
        }
    }
}
