package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.obvolin.common.common.utils.lastClickTime

class SingleClickListener(
    private val time: Long,
    private val singleClick: View,
    private val model: StepViewModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable views bypass the debounce; others need more than time ms since the shared
        // lastClickTime.
        if ((currentTime - lastClickTime > time) || singleClick is Checkable) {
            lastClickTime = currentTime
            // Throws ClassCastException unless singleClick is a TextView.
            singleClick as TextView
            model.showDatePickerDialog()
        }
    }
}
