/*
 * User reports screen whose two route parameters are written into the fields below by the matching
 * ARouter Autowired injector class.
 */
package com.zt.sczs.home.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zt.sczs.home.databinding.ActivityUserReportsBinding
import com.zt.sczs.home.viewmodel.UserReportsViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 用户报告
 */
class UserReportsActivity : BaseActivity<UserReportsViewModel, ActivityUserReportsBinding>() {

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * Stays 0 when no userId extra is sent.
     */
    @Autowired(name = "userId")
    @JvmField
    var userId: Int = 0
}
