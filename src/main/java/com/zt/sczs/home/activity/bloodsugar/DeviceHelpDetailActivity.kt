/*
 * Device help detail screen; BaseActivity pairs DeviceHelpDetailViewModel with
 * ActivityDeviceHelpDetailBinding, and this class adds nothing.
 */
package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityDeviceHelpDetailBinding
import com.zt.sczs.home.viewmodel.DeviceHelpDetailViewModel
import com.obvolin.common.view.BaseActivity

class DeviceHelpDetailActivity : BaseActivity<DeviceHelpDetailViewModel, ActivityDeviceHelpDetailBinding>() {

}
