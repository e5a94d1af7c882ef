package com.zt.sczs.message.activity

import com.zt.sczs.message.databinding.ActivityMsgDetailBinding
import com.zt.sczs.message.viewmodel.MsgDetailViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 消息详情页
 */
class MsgDetailActivity : BaseActivity<MsgDetailViewModel, ActivityMsgDetailBinding>()
