/*
 * Social message screen driven by SocialMsgViewModel, with the status bar colored color_16ccd9 and
 * dark status bar font turned off.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivitySocialMsgBinding
import com.zt.sczs.mine.viewmodel.SocialMsgViewModel
import com.obvolin.common.view.BaseActivity

class SocialMsgActivity : BaseActivity<SocialMsgViewModel, ActivitySocialMsgBinding>() {
    override fun setStatusBarColor() = R.color.color_16ccd9
    override fun darkFont() = false
}
