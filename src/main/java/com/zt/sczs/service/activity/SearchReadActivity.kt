package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivitySearchReadBinding
import com.zt.sczs.service.viewmodel.SearchReadViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 搜索阅读
 */
class SearchReadActivity :
    BaseActivity<SearchReadViewModel, ActivitySearchReadBinding>() {
}
