/*
 * Order detail screen backed by OrderDetailViewModel; it only holds the order id as a String,
 * empty until its injector sets it.
 */
package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityOrderDetailBinding
import com.zt.sczs.service.viewmodel.OrderDetailViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 订单详情
 */
class OrderDetailActivity :
    BaseActivity<OrderDetailViewModel, ActivityOrderDetailBinding>() {

    @JvmField
    var id: String = ""
}
