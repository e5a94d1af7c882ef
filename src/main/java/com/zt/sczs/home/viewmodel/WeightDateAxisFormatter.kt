/*
 * Turns an x-axis value of the chart into a date label taken from the matching InfluxData point,
 * with the pattern chosen by the view model's statistics type.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools

//横轴按统计周期格式化时间
class WeightDateAxisFormatter(val datas: MutableList<InfluxData>,val model: WeightViewModel) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
        // The x value is truncated and wrapped by the list size, so 7.6 with 5 points gives index
        // 2.
        var index = value.toInt() % (datas.size)
        if (index == -1) {
            index = 0
        }
        val item = datas[index]
        var date = SystemTools.getDate(item.time, "yyyy-MM-dd HH:mm:ss")
        val format: String
        when (model.params.type) {
            "day" -> format = "HH:mm"
            "week" -> format = "MM/dd"
            "month" -> format = "MM/dd"
            else -> format = "MM/dd HH:mm"
        }
        // With a single point, only x equal to 0 gets a label, so repeated axis ticks do not all
        // show the same date.
        return if (datas.size ==1) {
            //只有一个点的情况
            if (value == 0f) {
                SystemTools.getFormat(date, format)
            } else ""
        } else {
            SystemTools.getFormat(date, format)
        }

    }

}
