package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityFeedbackBinding
import com.zt.sczs.mine.viewmodel.FeedbackViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 意见反馈
 */
class FeedbackActivity : BaseActivity<FeedbackViewModel,ActivityFeedbackBinding>()
