package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityDeviceInfoBinding
import com.zt.sczs.mine.viewmodel.DeviceInfoViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 设备信息
 */
class DeviceInfoActivity:BaseActivity<DeviceInfoViewModel,ActivityDeviceInfoBinding>()
