/*
 * View model for the GPS sport fragment; it only sets the page title for the monthly GPS distance
 * total and loads no data.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.home.databinding.FragmentGpsSportBinding
import com.obvolin.common.viewmodel.BaseViewModel

class GpsSportViewModel : BaseViewModel<CommonRepository, FragmentGpsSportBinding>() {
    override fun initView() {
        mTitle = "本月GPS运动总里程"
    }

    override fun initData() {}
}
