package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivityMsgPushHelpBinding
import com.zt.sczs.mine.viewmodel.MsgPushHelpViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 消息推送帮助
 */
class MsgPushHelpActivity : BaseActivity<MsgPushHelpViewModel, ActivityMsgPushHelpBinding>() {
    override fun setStatusBarColor() = R.color.color_16ccd9
    override fun darkFont() = false
}
