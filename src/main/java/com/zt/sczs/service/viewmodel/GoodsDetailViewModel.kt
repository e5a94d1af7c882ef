/*
 * Shows one product's details. initData reads the product id, loads that product through the
 * repository and sends the result to goodsBean, the layout binding, the formatted price and a
 * WebView that renders the HTML description. initView wires the buy button, which reads goodsBean
 * when clicked. That field stays null until loading succeeds, so taps made before then do nothing.
 */
package com.zt.sczs.service.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.viewModelScope

import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.service.activity.CreateOrderActivity
import com.zt.sczs.service.activity.GoodsDetailActivity
import com.zt.sczs.service.databinding.ActivityGoodsDetailBinding
import com.zt.sczs.service.repository.GoodsDetailRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class GoodsDetailViewModel : BaseViewModel<GoodsDetailRepository, ActivityGoodsDetailBinding>() {
    /**
     * Lazy cast of the lifecycle owner. It throws ClassCastException on first use if this view
     * model is attached to any other kind of owner.
     */
    private val mActivity by lazy {
        mLifecycleOwner as GoodsDetailActivity
    }
    private var goodsBean: GoodsBean? = null
    override fun initView() {
        mTitle = mActivity.resources.getString(R.string.title_goodsdetail)
        mBinding.include.setTitle(mActivity.resources.getString(R.string.title_goodsdetail))
        mBinding.tvBuyNow.singleClick {
            goodsBean?.let {
                mActivity.sendBuryingPoint("立即购买")
                val mContext = mActivity as Context
                Intent().run {
                    setClass(mContext, CreateOrderActivity::class.java)
                    putExtra("data", it)
                    mContext.startActivity(this)
                }
            }
        }
    }

    override fun initData() {
        viewModelScope.launch {
            // A missing "id" extra reads as 0, and so does an explicit 0. Either way the id falls
            // back to the activity's own id field, so only a non-zero extra overrides it.
            val goodsId = mActivity.intent.getIntExtra("id", 0).let {
                if (it == 0) {
                    mActivity.id
                } else {
                    it
                }
            }
            mRepository
                .goodsDetail(goodsId)
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) {} }
                .onCompletion { }
                .collectLatest {
                    goodsBean = it
                    mBinding.setData(it)
                    // The price is turned into a string before it becomes a BigDecimal, so 12.1
                    // stays 12.10 rather than becoming 12.0999… and then 12.09. DOWN truncates, so
                    // 12.999 gives 12.99.
                    val price =
                        BigDecimal(it.price.toString()).setScale(2, RoundingMode.DOWN).toString()
                    mBinding.tvPrice.text = "￥${price}"
                    loadHtml(mBinding.webview, it.productDesc)
                }
        }
    }

    //加载html
    private fun loadHtml(mWebView: WebView, htmlStr: String?) {
        // Wraps the fragment in a page whose CSS scales every image to the view's width and
        // removes body margins.
        val htmlStrs =
            "<html><head>" + "<style>" + "* img{max-width:100%; width:100%; height:auto;}" + "body{padding:0px;margin: 0px}" + "</style></head><body>" + htmlStr + "</body></html>"
        //DOM适配
        mWebView.loadDataWithBaseURL(
            null,
            SystemTools.handleHtml(htmlStrs),
            "text/html",
            "utf-8",
            null
        )
        //自适应文字布局（避免文字太小）
        mWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //开启js
        mWebView.settings.javaScriptEnabled = true
        //不阻塞图片加载网络
        mWebView.settings.blockNetworkImage = false
        mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        //不显示纵向滚动条
        mWebView.isVerticalScrollBarEnabled = false
        //不显示横向滚动条
        mWebView.isHorizontalScrollBarEnabled = false
        mWebView.requestFocus()
        // Returning true after calling loadUrl keeps every tapped link inside this WebView instead
        // of handing it to another app.
        mWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                url?.let { view.loadUrl(it) }
                return true
            }
        }
        // A fully transparent background lets the activity's background show behind the
        // description.
        mWebView.setBackgroundColor(Color.parseColor("#00000000"))
    }
}
