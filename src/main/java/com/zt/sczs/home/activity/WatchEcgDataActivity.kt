/*
 * ECG data screen over WatchEcgDataViewModel that sets the status bar to commonview's color_lan
 * and returns false from darkFont.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityWatchEcgDataBinding
import com.zt.sczs.home.viewmodel.WatchEcgDataViewModel
import com.obvolin.common.view.BaseActivity

/**
 * ECG数据Activity
 */
class WatchEcgDataActivity : BaseActivity<WatchEcgDataViewModel, ActivityWatchEcgDataBinding>() {

    override fun setStatusBarColor(): Int = R.color.color_lan
    override fun darkFont(): Boolean = false
}
