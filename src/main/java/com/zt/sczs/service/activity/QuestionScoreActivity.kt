package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityQuestionScoreBinding
import com.zt.sczs.service.viewmodel.QuestionScoreViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 建档问卷结果
 */
class QuestionScoreActivity :
    BaseActivity<QuestionScoreViewModel, ActivityQuestionScoreBinding>() {
}
