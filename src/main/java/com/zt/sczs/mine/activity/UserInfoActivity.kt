package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityUserinfoBinding
import com.zt.sczs.mine.viewmodel.UserInfoViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 用户信息
 */
class UserInfoActivity : BaseActivity<UserInfoViewModel, ActivityUserinfoBinding>()
