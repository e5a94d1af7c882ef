/*
 * Detail screen backed by DoctorDetailViewModel; it holds the id set by its injector and overrides
 * two status bar hooks of the base activity.
 */
package com.zt.sczs.service.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.service.databinding.ActivityDoctordetailBinding
import com.zt.sczs.service.viewmodel.DoctorDetailViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 健康管家详情
 */
class DoctorDetailActivity : BaseActivity<DoctorDetailViewModel, ActivityDoctordetailBinding>() {

    @JvmField
    var id: Int = 0

    /**
     * Returns false for the base activity's darkFont hook, paired with the color_lan status bar
     * color below.
     */
    override fun darkFont(): Boolean {
        return false
    }

    override fun setStatusBarColor(): Int {
        return R.color.color_lan
    }
}
