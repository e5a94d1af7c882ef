/*
 * Empty screen class whose behaviour is all inherited from BaseActivity, typed with
 * RegisterViewModel and ActivityRegisterBinding.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityRegisterBinding
import com.zt.sczs.mine.viewmodel.RegisterViewModel
import com.obvolin.common.view.BaseActivity

class RegisterActivity : BaseActivity<RegisterViewModel, ActivityRegisterBinding>() {

}
