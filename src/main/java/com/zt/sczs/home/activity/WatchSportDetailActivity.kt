/*
 * Sport detail screen over WatchSportDetailViewModel that uses commonview's color_42D99B for the
 * status bar and returns false from darkFont.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityWatchSportDetailBinding
import com.zt.sczs.home.viewmodel.WatchSportDetailViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 运动详情Activity
 */
class WatchSportDetailActivity : BaseActivity<WatchSportDetailViewModel, ActivityWatchSportDetailBinding>() {

    override fun setStatusBarColor(): Int = R.color.color_42D99B
    override fun darkFont(): Boolean = false
}
