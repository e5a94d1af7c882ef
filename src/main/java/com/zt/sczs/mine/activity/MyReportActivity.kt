package com.zt.sczs.mine.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zt.sczs.mine.databinding.ActivityMyreportBinding
import com.zt.sczs.mine.viewmodel.MyReportViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 我的报告
 */
class MyReportActivity : BaseActivity<MyReportViewModel, ActivityMyreportBinding>() {

    /**
     * 标题
     */
    @Autowired
    @JvmField
    var title: String = ""
}
