/*
 * Binds MeasureRecordViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityMeasureRecordBinding
import com.zt.sczs.home.viewmodel.MeasureRecordViewModel
import com.obvolin.common.view.BaseActivity

class MeasureRecordActivity :
    BaseActivity<MeasureRecordViewModel, ActivityMeasureRecordBinding>()
