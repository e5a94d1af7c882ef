/*
 * Binds FamilySpaceViewModel to its layout. BaseActivity supplies all of the screen behavior.
 */
package com.zt.sczs.home.activity

import com.zt.sczs.home.databinding.ActivityFamilySpaceBinding
import com.zt.sczs.home.viewmodel.FamilySpaceViewModel
import com.obvolin.common.view.BaseActivity

class FamilySpaceActivity :
    BaseActivity<FamilySpaceViewModel, ActivityFamilySpaceBinding>()
