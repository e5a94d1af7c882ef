/*
 * Binds SetupViewModel to the setup layout and overrides nothing from BaseActivity.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivitySetupBinding
import com.zt.sczs.mine.viewmodel.SetupViewModel
import com.obvolin.common.view.BaseActivity

class SetupActivity :  BaseActivity<SetupViewModel, ActivitySetupBinding>()
