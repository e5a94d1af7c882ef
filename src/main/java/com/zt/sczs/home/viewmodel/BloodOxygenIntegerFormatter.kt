/*
 * Formats axis values as whole numbers using DecimalFormat's default half-even rounding, so 3.7
 * becomes "4" and 2.5 becomes "2".
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

internal class BloodOxygenIntegerFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val formatter = DecimalFormat("0")
        return formatter.format(value.toDouble())
    }
}
