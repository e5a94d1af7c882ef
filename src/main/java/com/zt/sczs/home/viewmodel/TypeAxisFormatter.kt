/*
 * Turns a chart x index into a label based on type: a plain number for hour, "N:00" for day,
 * getCurrentWeekOfDay text for week, an HH:mm time from hightLineDatas for data_size, and a
 * quarterStrs entry for any other type.
 */
package com.zt.sczs.home.viewmodel

import android.annotation.SuppressLint
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools
import java.util.Date

/**
 * 按 type 生成横轴标签：hour、day、week、data_size，其余取 quarterStrs
 */
class TypeAxisFormatter(
    private val type: String,//类型
    private val viewModel: BloodPressureViewModel,
    private val hightLineDatas: List<InfluxData>,
    private val quarterStrs: ArrayList<String>
) : ValueFormatter() {
    @SuppressLint("SimpleDateFormat")
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        //计算label，value 0，1...
        return when {
            type == "hour" -> {
                value.toInt().toString()
            }
            type == "day" -> {
                // The value is truncated first, so 9.7 gives "9:00".
                value.toInt().toString()+":00"
            }
            type == "week" -> {
                viewModel.getCurrentWeekOfDay(value.toInt())
            }
            type == "data_size" -> {
                // The index wraps modulo the list size, so 7 with 5 items reads item 2. An empty
                // list makes % throw ArithmeticException.
                val time =
                    hightLineDatas[value.toInt() % hightLineDatas.size].time
                // The time is parsed with the full date-time pattern, then only the hour and
                // minute are kept.
                val date: Date = SystemTools.getDate(time, "yyyy-MM-dd HH:mm:ss")
                SystemTools.getFormat(date, "HH:mm")
            }
            else -> {
                // This wraps the same way, so value 5 with 4 labels shows the second entry.
                quarterStrs[value.toInt() % quarterStrs.size]
            }
        }
    }
}
