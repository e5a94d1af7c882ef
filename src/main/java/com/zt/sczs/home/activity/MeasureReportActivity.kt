/*
 * Binds MeasureReportViewModel to its layout. Its status bar uses color_29cdcd from this module's
 * own resources rather than commonview, with dark font off.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.R
import com.zt.sczs.home.databinding.ActivityMeasureReportBinding
import com.zt.sczs.home.viewmodel.MeasureReportViewModel
import com.obvolin.common.view.BaseActivity

class MeasureReportActivity :
    BaseActivity<MeasureReportViewModel, ActivityMeasureReportBinding>() {
    override fun setStatusBarColor(): Int = R.color.color_29cdcd
    override fun darkFont(): Boolean = false
}
