/*
 * Binds SubsectionProgressViewModel to its layout through BaseActivity and overrides the status
 * bar color and font settings.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ActivitySubsectionProgressBinding
import com.zt.sczs.home.viewmodel.SubsectionProgressViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 分段进度Activity
 */
class SubsectionProgressActivity : BaseActivity<SubsectionProgressViewModel, ActivitySubsectionProgressBinding>() {

    /**
     * The color comes from this home module's R, while the watch screens use the commonview R.
     */
    override fun setStatusBarColor(): Int = R.color.color_29cdcd
    override fun darkFont(): Boolean = false
}
