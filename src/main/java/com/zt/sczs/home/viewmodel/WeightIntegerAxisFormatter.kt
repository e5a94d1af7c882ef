/*
 * Formats the chart's y-axis values as whole numbers with no decimals; for example, 62.6 becomes
 * 63 under DecimalFormat's rounding.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

//纵轴数值按整数输出
class WeightIntegerAxisFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
        val decimalFormat =
            DecimalFormat("0")
        return decimalFormat.format(value.toDouble())
    }

}
