/*
 * Binds GirthTrendViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityGirthTrendBinding
import com.zt.sczs.home.viewmodel.GirthTrendViewModel
import com.obvolin.common.view.BaseActivity

class GirthTrendActivity :
    BaseActivity<GirthTrendViewModel, ActivityGirthTrendBinding>()
