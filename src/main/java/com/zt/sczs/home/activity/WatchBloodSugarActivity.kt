package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityWatchBloodSugarBinding
import com.zt.sczs.home.viewmodel.WatchBloodSugarViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 手表血糖Activity
 */
class WatchBloodSugarActivity : BaseActivity<WatchBloodSugarViewModel, ActivityWatchBloodSugarBinding>()
