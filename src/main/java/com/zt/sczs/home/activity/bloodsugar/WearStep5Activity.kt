package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityWearStep5Binding
import com.zt.sczs.home.viewmodel.WearStep5ViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Overrides nothing; behaviour comes from BaseActivity and WearStep5ViewModel.
 */
class WearStep5Activity :
    BaseActivity<WearStep5ViewModel, ActivityWearStep5Binding>()
