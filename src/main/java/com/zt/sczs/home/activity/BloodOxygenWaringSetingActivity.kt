/*
 * Binds BloodOxygenWaringSetingViewModel to its layout and changes only the status bar. It uses
 * the commonview color_lan color and turns dark font off.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.home.databinding.ActivityBloodoxygenWaringsetingBinding
import com.zt.sczs.home.viewmodel.BloodOxygenWaringSetingViewModel
import com.obvolin.common.view.BaseActivity

class BloodOxygenWaringSetingActivity :
    BaseActivity<BloodOxygenWaringSetingViewModel, ActivityBloodoxygenWaringsetingBinding>() {
    override fun setStatusBarColor(): Int = R.color.color_lan
    override fun darkFont(): Boolean = false
}
