package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityVerifyPhoneBinding
import com.zt.sczs.mine.viewmodel.VerifyPhoneViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 选择手机验证码
 */
class VerifyPhoneActivity: BaseActivity<VerifyPhoneViewModel, ActivityVerifyPhoneBinding>()
