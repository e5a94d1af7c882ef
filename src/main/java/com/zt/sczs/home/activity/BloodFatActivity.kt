package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityBloodfatBinding
import com.zt.sczs.home.viewmodel.BloodFatViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Screen for BloodFatViewModel and its binding; all behaviour comes from BaseActivity.
 */
class BloodFatActivity :
    BaseActivity<BloodFatViewModel, ActivityBloodfatBinding>()
