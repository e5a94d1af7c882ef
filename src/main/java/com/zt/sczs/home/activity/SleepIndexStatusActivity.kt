/*
 * Binds SleepIndexStatusViewModel to its layout and changes only the status bar. It uses the
 * commonview color_sleep color and turns dark font off.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivitySleepIndexStatusBinding
import com.zt.sczs.home.viewmodel.SleepIndexStatusViewModel
import com.obvolin.common.view.BaseActivity

class SleepIndexStatusActivity :
    BaseActivity<SleepIndexStatusViewModel, ActivitySleepIndexStatusBinding>() {
    override fun setStatusBarColor(): Int = R.color.color_sleep
    override fun darkFont(): Boolean = false
}
