/*
 * Click listener that applies the shared click throttle and then asks the view model to show its
 * date picker dialog.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.obvolin.common.common.utils.lastClickTime

class ShowDatePickerClickListener(
    private val time: Long,
    private val singleClickView: View,
    private val viewModel: BloodPressureViewModel
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // This check uses the same shared lastClickTime as the other listeners, so a recent click
        // on one of them also blocks this one.
        if (currentTime - lastClickTime > time || singleClickView is Checkable) {
            lastClickTime = currentTime
            singleClickView as TextView
            viewModel.showDatePickerDialog()
        }
    }
}
