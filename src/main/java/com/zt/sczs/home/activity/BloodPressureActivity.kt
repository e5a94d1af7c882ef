/*
 * Binds BloodPressureViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityBloodPressureBinding
import com.zt.sczs.home.viewmodel.BloodPressureViewModel
import com.obvolin.common.view.BaseActivity

class BloodPressureActivity :
    BaseActivity<BloodPressureViewModel, ActivityBloodPressureBinding>()
