/*
 * Binds GirthRecordViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityGirthRecordBinding
import com.zt.sczs.home.viewmodel.GirthRecordViewModel
import com.obvolin.common.view.BaseActivity

class GirthRecordActivity :
    BaseActivity<GirthRecordViewModel, ActivityGirthRecordBinding>()
