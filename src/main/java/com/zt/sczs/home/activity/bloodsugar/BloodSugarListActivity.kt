/*
 * Blood sugar list screen; BaseActivity pairs BloodSugarListViewModel with
 * ActivityBloodSugarListBinding, and this class adds nothing.
 */
package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityBloodSugarListBinding
import com.zt.sczs.home.viewmodel.BloodSugarListViewModel
import com.obvolin.common.view.BaseActivity

class BloodSugarListActivity : BaseActivity<BloodSugarListViewModel, ActivityBloodSugarListBinding>() {
}
