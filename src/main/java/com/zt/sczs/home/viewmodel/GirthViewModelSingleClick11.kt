/*
 * Click listener that switches the girth view model to the month range, calls colorSet with the
 * clicked text view and the month index view, then reloads data.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zt.sczs.home.databinding.ActivityGirthBinding
import com.obvolin.common.common.utils.lastClickTime

class GirthViewModelSingleClick11(
    private val time: Long,
    private val singleClick: View,
    private val viewModel: GirthViewModel) : View.OnClickListener {

    override fun onClick(v: View) {
        //两次点击间隔需大于time
        val currentTime = System.currentTimeMillis()
        // lastClickTime is a top-level variable imported by every listener here, so a tap on one
        // listener also blocks taps on the others.
        if (currentTime - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTime
            singleClick as TextView
            with(viewModel) {
                params.type = "month"
                (mBinding as ActivityGirthBinding).tvMonthIndex.let { colorSet(singleClick, it) }
                refresh()
            }
        }
    }
}
