package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityWearStep4Binding
import com.zt.sczs.home.viewmodel.WearStep4ViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Overrides nothing; behaviour comes from BaseActivity and WearStep4ViewModel.
 */
class WearStep4Activity :
    BaseActivity<WearStep4ViewModel, ActivityWearStep4Binding>()
