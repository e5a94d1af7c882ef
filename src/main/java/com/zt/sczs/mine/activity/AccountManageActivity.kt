package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityAccountManageBinding
import com.zt.sczs.mine.viewmodel.AccountManageViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 账号管理
 */
class AccountManageActivity:BaseActivity<AccountManageViewModel,ActivityAccountManageBinding>() {

}
