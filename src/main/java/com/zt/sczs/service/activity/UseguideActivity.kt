package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityUseguideBinding
import com.zt.sczs.service.viewmodel.UseguideViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 使用指南
 */
class UseguideActivity :
    BaseActivity<UseguideViewModel, ActivityUseguideBinding>() {

    /**
     * Shows the guide's HTML, which the view model joins from the help entries.
     */
    fun loadHtml(html: String) {
        mDataBinding.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.webview.stopLoading()
        mDataBinding.webview.destroy()
    }
}
