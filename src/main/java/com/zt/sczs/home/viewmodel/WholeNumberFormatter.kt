/*
 * Chart-axis formatter that shows whole numbers only.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class WholeNumberFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // The pattern "0" drops the fraction with half-even rounding, so 72.6 prints as "73" and
        // 72.5 as "72".
        val decimalFormat = DecimalFormat("0")
        return decimalFormat.format(value.toDouble())
    }
}
