/*
 * Shows axis values as whole numbers with no fraction.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

internal class InitChartValueFormatter2 : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Rounding can carry into a new digit, so 99.99 prints "100".
        return DecimalFormat("0").format(value)
    }
}
