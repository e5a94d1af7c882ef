package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable

import com.obvolin.common.common.utils.lastClickTime

/**
 * Shows the date picker, throttled by the shared lastClickTime.
 */
internal class DatePickerClickListener(
    private val time: Long,
    private val clickedView: View,
    private val model: BloodFatViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis: Long = System.currentTimeMillis()
        // Checkable views always pass; other views must wait more than time ms after any accepted
        // click.
        val canClick = currentTimeMillis - lastClickTime > time || clickedView is Checkable
        if (canClick) {
            lastClickTime = currentTimeMillis

            model.showDatePickerDialog()
        }
    }
}
