/*
 * Click listener that opens the view model's date picker dialog, after the same tap-interval check
 * that the other girth listeners use.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.obvolin.common.common.utils.lastClickTime

class GirthViewModelSingleClick12(
    private val time: Long,
    private val singleClick: View,
    private val viewModel: GirthViewModel) : View.OnClickListener {

    override fun onClick(v: View) {
        //两次点击间隔需大于time
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTime
            // Throws ClassCastException if the bound view is not a TextView, even though the cast
            // result is never used.
            singleClick as TextView
            // 显示日期选择器对话框
            viewModel.showDatePickerDialog()
        }
    }
}
