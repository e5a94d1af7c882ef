/*
 * Sets up the HRV screen's title bar with the HRV title and the HRV colour background, and loads
 * no data.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.home.activity.HrvActivity
import com.zt.sczs.home.databinding.ActivityHrvBinding
import com.obvolin.common.viewmodel.BaseViewModel

class HrvViewModel : BaseViewModel<CommonRepository, ActivityHrvBinding>() {

    private val mActivity by lazy {
        // The cast fails unless the lifecycle owner is an HrvActivity.
        mLifecycleOwner as HrvActivity
    }

    override fun initView() {
        mTitle = "HRV"
        mBinding.include.setTitle("HRV")
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_hrv))
    }

    override fun initData() {
    }

}
