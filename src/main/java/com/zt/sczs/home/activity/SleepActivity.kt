/*
 * Binds SleepViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivitySleepBinding
import com.zt.sczs.home.viewmodel.SleepViewModel
import com.obvolin.common.view.BaseActivity

class SleepActivity :
    BaseActivity<SleepViewModel, ActivitySleepBinding>()
