/*
 * Chart value formatter that hides zero values and shows other values as whole numbers.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.formatter.ValueFormatter
import com.zt.sczs.commonview.utils.SystemTools
import java.text.DecimalFormat

class ZeroBlankValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Only an exact 0f gives an empty label.
        if (value == 0f) {
            return ""
        }
        val decimalFormat = DecimalFormat("0")
        return decimalFormat.format(SystemTools.decimalHandler(value.toDouble(), 0, true))

    }
}
