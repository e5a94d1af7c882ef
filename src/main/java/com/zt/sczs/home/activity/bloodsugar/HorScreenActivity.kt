/*
 * BaseActivity pairs HorScreenViewModel with ActivityHorScreenBinding; this class overrides
 * nothing.
 */
package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityHorScreenBinding
import com.zt.sczs.home.viewmodel.HorScreenViewModel
import com.obvolin.common.view.BaseActivity

class HorScreenActivity : BaseActivity<HorScreenViewModel, ActivityHorScreenBinding>() {

}
