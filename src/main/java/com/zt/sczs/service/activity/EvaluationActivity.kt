package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityEvaluationBinding
import com.zt.sczs.service.viewmodel.EvaluationViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 评估
 */
class EvaluationActivity :
    BaseActivity<EvaluationViewModel, ActivityEvaluationBinding>() {
}
