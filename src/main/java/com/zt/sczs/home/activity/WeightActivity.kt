package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityWeightBinding
import com.zt.sczs.home.viewmodel.WeightViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Screen for WeightViewModel and its binding; all behaviour comes from BaseActivity.
 */
class WeightActivity :
    BaseActivity<WeightViewModel, ActivityWeightBinding>()
