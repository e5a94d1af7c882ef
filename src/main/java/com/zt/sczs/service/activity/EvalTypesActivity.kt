package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityEvalTypesBinding
import com.zt.sczs.service.viewmodel.EvalTypesViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 评估类别
 */
class EvalTypesActivity :
    BaseActivity<EvalTypesViewModel, ActivityEvalTypesBinding>() {
}
