/*
 * Binds GirthViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityGirthBinding
import com.zt.sczs.home.viewmodel.GirthViewModel
import com.obvolin.common.view.BaseActivity

class GirthActivity :
    BaseActivity<GirthViewModel, ActivityGirthBinding>()
