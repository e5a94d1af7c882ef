package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityCancellationBinding
import com.zt.sczs.mine.viewmodel.CancellationViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 注销账号
 */
class CancellationActivity : BaseActivity<CancellationViewModel,ActivityCancellationBinding>() {
}
