/*
 * Binds AddTemperatureViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityAddTemperatureBinding
import com.zt.sczs.home.viewmodel.AddTemperatureViewModel
import com.obvolin.common.view.BaseActivity

class AddTemperatureActivity :
    BaseActivity<AddTemperatureViewModel, ActivityAddTemperatureBinding>()
