/*
 * BaseActivity pairs WearStep3ViewModel with ActivityWearStep3Binding; this class adds no behavior
 * of its own.
 */
package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityWearStep3Binding
import com.zt.sczs.home.viewmodel.WearStep3ViewModel
import com.obvolin.common.view.BaseActivity

class WearStep3Activity : BaseActivity<WearStep3ViewModel, ActivityWearStep3Binding>() {
}
