/*
 * Formats chart axis values as whole-number labels.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class AxisIntegerFormatter(
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Rounds half-even to no decimals, so 2.5 gives "2" and 3.7 gives "4".
        return DecimalFormat("0").format(value)
    }
}
