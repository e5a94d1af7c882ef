package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityWearStep1Binding
import com.zt.sczs.home.viewmodel.WearStep1ViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Overrides nothing; behaviour comes from BaseActivity and WearStep1ViewModel.
 */
class WearStep1Activity :
    BaseActivity<WearStep1ViewModel, ActivityWearStep1Binding>()
