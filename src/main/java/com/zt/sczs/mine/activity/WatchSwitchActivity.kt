/*
 * Screen whose only customizations are its status bar color, a fixed color from the common
 * resources, and darkFont turned off.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivityWatchSwitchBinding
import com.zt.sczs.mine.viewmodel.WatchSwitchViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 交换手表
 */
class WatchSwitchActivity : BaseActivity<WatchSwitchViewModel, ActivityWatchSwitchBinding>() {

    override fun setStatusBarColor(): Int {
        return R.color.color_16ccd9
    }

    override fun darkFont(): Boolean {
        return false
    }

}
