/*
 * Temperature screen that adds nothing of its own; BaseActivity pairs TemperatureViewModel with
 * ActivityTemperatureBinding.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityTemperatureBinding
import com.zt.sczs.home.viewmodel.TemperatureViewModel
import com.obvolin.common.view.BaseActivity

class TemperatureActivity : BaseActivity<TemperatureViewModel, ActivityTemperatureBinding>() {
}
