package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityEvalBinding
import com.zt.sczs.service.viewmodel.EvalViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 评估
 */
class EvalActivity :
    BaseActivity<EvalViewModel, ActivityEvalBinding>() {
}
