/*
 * Binds HrvViewModel to its layout. It gives the status bar the color_hrv color and turns dark
 * font off.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityHrvBinding
import com.zt.sczs.home.viewmodel.HrvViewModel
import com.obvolin.common.view.BaseActivity

class HrvActivity :
    BaseActivity<HrvViewModel, ActivityHrvBinding>() {
    override fun setStatusBarColor(): Int {
        return R.color.color_hrv
    }

    override fun darkFont(): Boolean {
        return false
    }
}
