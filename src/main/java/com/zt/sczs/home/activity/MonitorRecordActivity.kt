/*
 * Binds MonitorRecordViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityMonitorRecordBinding
import com.zt.sczs.home.viewmodel.MonitorRecordViewModel
import com.obvolin.common.view.BaseActivity

class MonitorRecordActivity :
    BaseActivity<MonitorRecordViewModel, ActivityMonitorRecordBinding>()
