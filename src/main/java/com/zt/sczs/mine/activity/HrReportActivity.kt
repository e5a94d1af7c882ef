/*
 * Binds HrReportViewModel to ActivityHrReportBinding, with all behavior inherited from
 * BaseActivity and nothing overridden here.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityHrReportBinding
import com.zt.sczs.mine.viewmodel.HrReportViewModel
import com.obvolin.common.view.BaseActivity

class HrReportActivity :
    BaseActivity<HrReportViewModel, ActivityHrReportBinding>()
