/*
 * Formats axis values as whole numbers; DecimalFormat("0") rounds half-even, so 2.5 becomes 2.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

internal class IntegerAxisFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val format = DecimalFormat("0")
        return format.format(value.toDouble())
    }
}
