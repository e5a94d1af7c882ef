/*
 * Shows chart values with two decimals, so 3.456 becomes "3.46".
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class TwoDecimalFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Zero gets an empty label, which hides it.
        if (value == 0f) {
            return ""
        }
        val df = DecimalFormat("0.00")
        return df.format(value.toDouble())
    }
}
