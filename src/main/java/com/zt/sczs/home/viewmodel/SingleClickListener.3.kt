package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.obvolin.common.common.utils.lastClickTime

class SingleClickListener(private val time: Long, private val thisSingleClick: View, private val viewModel: TemperatureViewModel) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the interval check, so every click on them opens the dialog.
        if (currentTimeMillis - lastClickTime > time || thisSingleClick is Checkable) {
            lastClickTime = currentTimeMillis
            // Throws ClassCastException before the dialog opens if the view is not a TextView.
            thisSingleClick as TextView
            viewModel.showDatePickerDialog()
        }
    }
}
