/*
 * View model for the health report screen; initView sets the title text and paints the title bar
 * with the color_lan color, and initData does nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.home.activity.HealthReportActivity
import com.zt.sczs.home.databinding.ActivityHealthReportBinding
import com.zt.sczs.home.repository.HealthReportRepository
import com.obvolin.common.viewmodel.BaseViewModel

class HealthReportViewModel : BaseViewModel<HealthReportRepository, ActivityHealthReportBinding>() {

    /**
     * The cast runs on first access in initView and throws ClassCastException if the lifecycle
     * owner is not a HealthReportActivity.
     */
    private val mActivity by lazy { mLifecycleOwner as HealthReportActivity }

    override fun initView() {
        mTitle = "健康报告"
        mBinding.include.setTitle("健康报告")
        mBinding.include.setBackground(mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_lan))
    }


    override fun initData() {}

}
