/*
 * Binds SportViewModel to its layout, with a color_step_theme status bar from commonview resources
 * and dark font turned off.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivitySportBinding
import com.zt.sczs.home.viewmodel.SportViewModel
import com.obvolin.common.view.BaseActivity

class SportActivity :
    BaseActivity<SportViewModel, ActivitySportBinding>() {
    override fun setStatusBarColor(): Int = R.color.color_step_theme
    override fun darkFont(): Boolean = false
}
