/*
 * Opens the view model's date picker dialog when the bound view is clicked.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.obvolin.common.common.utils.lastClickTime

// Ignores repeated clicks within the given interval, except on checkable views.
internal class BloodOxygenDatePickerClickListener(
    private val time: Long,
    private val singleClick: View,
    private val viewModel: BloodOxygenViewModel
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val curTime = System.currentTimeMillis()
        // The timestamp is shared with the other listeners that import lastClickTime, so a recent
        // click on any of them also blocks this one.
        if (curTime - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = curTime
            val tv = singleClick as TextView
            viewModel.showDatePickerDialog()
        }
    }
}
