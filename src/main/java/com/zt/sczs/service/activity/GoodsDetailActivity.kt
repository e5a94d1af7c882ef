/*
 * Product detail screen backed by GoodsDetailViewModel; it holds the id from its injector and
 * tears down the layout's web view on destroy.
 */
package com.zt.sczs.service.activity

import com.zt.sczs.service.databinding.ActivityGoodsDetailBinding
import com.zt.sczs.service.viewmodel.GoodsDetailViewModel
import com.obvolin.common.view.BaseActivity

/**
 * desc   : 商品详情
 */
class GoodsDetailActivity :
    BaseActivity<GoodsDetailViewModel, ActivityGoodsDetailBinding>() {

    @JvmField
    var id: Int = 0

    override fun onDestroy() {
        super.onDestroy()
        // Loading is stopped before destroy() releases the WebView; the view must not be used
        // after this.
        mDataBinding.webview.stopLoading();
        mDataBinding.webview.destroy();
    }
}
