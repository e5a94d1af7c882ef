package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.obvolin.common.common.utils.lastClickTime

internal class DatePickerClickListener(
    private val time1: Long,
    private val view: View,
    private val model: WatchHrViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The shared lastClickTime drops clicks within time1 ms of the last recorded one.
        // Checkable views always pass.
        if (currentTime - lastClickTime > time1 || view is Checkable) {
            lastClickTime = currentTime
            (view as TextView)
            model.showDatePickerDialog()
        }
    }
}
