/*
 * Binds AddBloodPressureViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityAddBloodPressureBinding
import com.zt.sczs.home.viewmodel.AddBloodPressureViewModel
import com.obvolin.common.view.BaseActivity

class AddBloodPressureActivity :
    BaseActivity<AddBloodPressureViewModel, ActivityAddBloodPressureBinding>()
