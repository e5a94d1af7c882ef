package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivitySearchPackageBinding
import com.zt.sczs.service.viewmodel.SearchPackageViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 搜索点餐
 */
class SearchPackageActivity :
    BaseActivity<SearchPackageViewModel, ActivitySearchPackageBinding>() {
}
