package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.obvolin.common.common.utils.lastClickTime

/**
 * Click handler throttled by the shared lastClickTime; checkable views skip the interval check.
 * The view must be a TextView, or the cast throws before the action runs.
 */
class SingleClickListener private constructor(
    private val time: Long,
    private val thisSingleClick: View,
    private val action: () -> Unit
) : View.OnClickListener {

    constructor(time: Long, thisSingleClick: View, model: HeartRateViewModel) : this(time, thisSingleClick, {
        model.mActivity.sendBuryingPoint("心率-用户点击生成报告")
        model.createReport()
    })

    constructor(time: Long, singleClick: View, model: StepViewModel) :
            this(time, singleClick, { model.showDatePickerDialog() })

    constructor(time: Long, thisSingleClick: View, viewModel: TemperatureViewModel) :
            this(time, thisSingleClick, { viewModel.showDatePickerDialog() })

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        //两次点击间隔需超过 time
        if ((currentTimeMillis - lastClickTime) > time || thisSingleClick is Checkable) {
            lastClickTime = currentTimeMillis
            val tvClick = thisSingleClick as TextView
            action()
        }
    }
}
