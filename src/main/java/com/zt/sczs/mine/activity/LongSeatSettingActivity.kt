package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivityLongSeatSettingBinding
import com.zt.sczs.mine.viewmodel.LongSeatSettingViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 久坐提醒设置
 */
class LongSeatSettingActivity :
    BaseActivity<LongSeatSettingViewModel, ActivityLongSeatSettingBinding>() {
    override fun setStatusBarColor() = R.color.color_lan
    override fun darkFont() = false
}
