/*
 * Formats chart point values to two decimals; for example, 5.2 is shown as 5.20.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

internal class TwoDecimalValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Zero gets no label, which covers the 0f plotted for null readings.
        if (value == 0f) return ""
        val format = DecimalFormat("0.00")
        return format.format(value.toDouble())
    }
}
