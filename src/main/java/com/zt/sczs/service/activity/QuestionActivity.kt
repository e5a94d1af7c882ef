package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityQuestionBinding
import com.zt.sczs.service.viewmodel.QuestionViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 建档问卷
 */
class QuestionActivity :
    BaseActivity<QuestionViewModel, ActivityQuestionBinding>() {
}
