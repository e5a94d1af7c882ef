/*
 * Search bracelet screen driven by SearchBraceletViewModel, with the status bar set to
 * color_16ccd9 and dark status bar font turned off.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivitySearchBraceletBinding
import com.zt.sczs.mine.viewmodel.SearchBraceletViewModel
import com.obvolin.common.view.BaseActivity

class SearchBraceletActivity :
    BaseActivity<SearchBraceletViewModel, ActivitySearchBraceletBinding>() {
    override fun setStatusBarColor() = R.color.color_16ccd9
    override fun darkFont() = false
}
