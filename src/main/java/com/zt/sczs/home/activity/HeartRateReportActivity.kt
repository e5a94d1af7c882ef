/*
 * Binds HeartRateReportViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityHeartreatReportBinding
import com.zt.sczs.home.viewmodel.HeartRateReportViewModel
import com.obvolin.common.view.BaseActivity

class HeartRateReportActivity :
    BaseActivity<HeartRateReportViewModel, ActivityHeartreatReportBinding>()
