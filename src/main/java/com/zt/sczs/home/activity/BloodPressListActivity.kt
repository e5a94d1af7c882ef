/*
 * Binds BloodPressListViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityBloodPressListBinding
import com.zt.sczs.home.viewmodel.BloodPressListViewModel
import com.obvolin.common.view.BaseActivity

class BloodPressListActivity :
    BaseActivity<BloodPressListViewModel, ActivityBloodPressListBinding>()
