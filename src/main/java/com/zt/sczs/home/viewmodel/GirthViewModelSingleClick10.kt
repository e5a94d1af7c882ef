/*
 * Click listener that switches the girth view model to the week range, calls colorSet with the
 * clicked text view and the week index view, then reloads data through refresh.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.zt.sczs.home.databinding.ActivityGirthBinding
import com.obvolin.common.common.utils.lastClickTime

class GirthViewModelSingleClick10(
    private val time: Long,
    private val singleClick: View,
    private val viewModel: GirthViewModel) : View.OnClickListener {

    override fun onClick(v: View) {
        //两次点击间隔需大于time
        val currentTime = System.currentTimeMillis()
        // With time 500, a tap at 1400 after one at 1000 is ignored, since 400 is not greater than
        // 500; Checkable views skip this check.
        if (currentTime - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTime
            singleClick as TextView
            with(viewModel) {
                params.type = "week"
                (mBinding as ActivityGirthBinding).tvWeekIndex.let { colorSet(singleClick, it) }
                refresh()
            }
        }
    }
}
