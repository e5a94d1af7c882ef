/*
 * Binds HealthReportViewModel to its layout and sets a color_lan status bar. The font setting is
 * left to the base class.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityHealthReportBinding
import com.zt.sczs.home.viewmodel.HealthReportViewModel
import com.obvolin.common.view.BaseActivity

class HealthReportActivity :
    BaseActivity<HealthReportViewModel, ActivityHealthReportBinding>() {
    override fun setStatusBarColor(): Int = R.color.color_lan
}
