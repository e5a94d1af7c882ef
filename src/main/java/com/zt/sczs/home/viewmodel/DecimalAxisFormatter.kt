/*
 * Axis formatter that shows each value as a whole number.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

/**
 * 纵轴标签取整显示
 */
class DecimalAxisFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // The pattern "0" rounds half-even, so 2.5 gives "2" and 3.6 gives "4".
        return DecimalFormat("0").format(value.toDouble())
    }
}
