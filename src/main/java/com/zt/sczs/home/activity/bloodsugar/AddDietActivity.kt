package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityAddDietBinding
import com.zt.sczs.home.viewmodel.AddDietViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 添加饮食记录Activity
 */
class AddDietActivity : BaseActivity<AddDietViewModel, ActivityAddDietBinding>() {
}
