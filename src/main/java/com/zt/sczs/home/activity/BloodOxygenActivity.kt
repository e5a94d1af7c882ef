/*
 * Binds BloodOxygenViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityBloodOxygenBinding
import com.zt.sczs.home.viewmodel.BloodOxygenViewModel
import com.obvolin.common.view.BaseActivity

class BloodOxygenActivity :
    BaseActivity<BloodOxygenViewModel, ActivityBloodOxygenBinding>()
