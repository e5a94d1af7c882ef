/*
 * Hosts the blood sugar settings screen, binding its view model to its layout through
 * BaseActivity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivityBloodSugarSettingBinding
import com.zt.sczs.mine.viewmodel.BloodSugarSettingViewModel
import com.obvolin.common.view.BaseActivity

class BloodSugarSettingActivity:BaseActivity<BloodSugarSettingViewModel,ActivityBloodSugarSettingBinding>() {
    /**
     * Overrides BaseActivity's status bar hooks, giving color_lan as the bar colour and false for
     * darkFont.
     */
    override fun setStatusBarColor(): Int {
        return R.color.color_lan
    }

    override fun darkFont(): Boolean {
        return false
    }
}
