package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityShopBinding
import com.zt.sczs.service.viewmodel.ShopViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 门店信息
 */
class ShopActivity :
    BaseActivity<ShopViewModel, ActivityShopBinding>() {
}
