/*
 * Labels a chart axis with the value rounded to a whole number, so 3.6 becomes 4, with no decimal
 * places.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

class DecimalValueFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val decimalFormat = DecimalFormat("0")
        return decimalFormat.format(value.toDouble())
    }
}
