package com.zt.sczs.mine.activity

import com.zt.sczs.mine.databinding.ActivityMyorderBinding
import com.zt.sczs.mine.viewmodel.MyOrderViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 我的订单
 */
class MyOrderActivity : BaseActivity<MyOrderViewModel, ActivityMyorderBinding>()
