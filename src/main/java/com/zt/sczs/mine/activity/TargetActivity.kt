/*
 * Target screen driven by TargetViewModel, with the status bar colored color_lan and dark status
 * bar font turned off.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivityTargetBinding
import com.zt.sczs.mine.viewmodel.TargetViewModel
import com.obvolin.common.view.BaseActivity

class TargetActivity : BaseActivity<TargetViewModel, ActivityTargetBinding>() {
    override fun setStatusBarColor() = R.color.color_lan
    override fun darkFont() = false
}
