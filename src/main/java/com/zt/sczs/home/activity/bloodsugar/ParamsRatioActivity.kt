/*
 * BaseActivity pairs ParamsRatioViewModel with ActivityParamsRatioBinding; this class adds no
 * behavior of its own.
 */
package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityParamsRatioBinding
import com.zt.sczs.home.viewmodel.ParamsRatioViewModel
import com.obvolin.common.view.BaseActivity

class ParamsRatioActivity : BaseActivity<ParamsRatioViewModel, ActivityParamsRatioBinding>() {
}
