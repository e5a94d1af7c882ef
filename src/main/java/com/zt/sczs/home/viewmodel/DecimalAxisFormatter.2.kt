package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.text.DecimalFormat

class DecimalAxisFormatter : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Pattern "0" drops decimals using half-even rounding: 2.5 gives "2", 3.5 gives "4".
        return DecimalFormat("0").format(value.toDouble())
    }
}
