/*
 * Heart rate detail screen over WatchHrDetailViewModel that uses commonview's color_05B29C for the
 * status bar and returns false from darkFont.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityWatchHrDetailBinding
import com.zt.sczs.home.viewmodel.WatchHrDetailViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 心率详情Activity
 */
class WatchHrDetailActivity : BaseActivity<WatchHrDetailViewModel, ActivityWatchHrDetailBinding>() {

    override fun setStatusBarColor(): Int = R.color.color_05B29C
    override fun darkFont(): Boolean = false
}
