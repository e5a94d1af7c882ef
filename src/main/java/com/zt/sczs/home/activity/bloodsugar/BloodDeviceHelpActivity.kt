package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityBloodDeviceHelpBinding
import com.zt.sczs.home.viewmodel.BloodDeviceHelpViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 血糖设备帮助Activity
 */
class BloodDeviceHelpActivity : BaseActivity<BloodDeviceHelpViewModel, ActivityBloodDeviceHelpBinding>() {

}
