package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityWearStep2Binding
import com.zt.sczs.home.viewmodel.WearStep2ViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Overrides nothing; behaviour comes from BaseActivity and WearStep2ViewModel.
 */
class WearStep2Activity :
    BaseActivity<WearStep2ViewModel, ActivityWearStep2Binding>()
