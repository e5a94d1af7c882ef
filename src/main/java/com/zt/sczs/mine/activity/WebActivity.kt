/*
 * Shows a titled web page inside an AgentWeb view whose title and url fields are filled from route
 * extras. initView sets the header title and builds the web view in the container, wired to the
 * two clients below. The chrome client puts the page's own title in the header only when no title
 * was passed. The view client scrolls to the top on each navigation. Key and lifecycle events are
 * forwarded to AgentWeb through mAgentWeb!!, so they assume initView has already set it.
 */
package com.zt.sczs.mine.activity

import android.graphics.Bitmap
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.zt.sczs.mine.databinding.ActivityWebBinding
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.view.BaseActivity

/**
 * 加载Url
 */
class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {

    /**
     * 标题
     */
    @Autowired
    @JvmField
    var title: String = ""

    /**
     * url
     */
    @Autowired
    @JvmField
    var url: String = ""

    protected var mAgentWeb: AgentWeb? = null

    override fun initView() {
        super.initView()
        mDataBinding.include.setTitle(title)
        // The -1 values are LayoutParams.MATCH_PARENT for both sides, so the web view fills the
        // container. STRICT_CHECK and ASK set AgentWeb's security checking and how it handles
        // opening other pages.
        mAgentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(
                mDataBinding.container,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .get()
    }

    fun loadUrl(url: String) {
        mAgentWeb?.webCreator?.webView?.loadUrl(url)
    }

    fun loadHtml(html: String) {
        // The base URL and history URL are both null, and the string is rendered as UTF-8 HTML.
        mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(
            null,
            html, "text/html", "utf-8", null
        )
    }

    private val mWebViewClient = object : WebViewClient() {
        override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Resets the scroll to the top first, then leaves the override decision to the base
            // client.
            mAgentWeb?.webCreator?.webView?.scrollTo(0, 0)
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * 标题
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (isEmpty(this@WebActivity.title)) {
                mDataBinding.include.setTitle(title)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys that AgentWeb handles are consumed here. Any other key falls through to the
        // activity's default handling.
        if (mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The web view is paused before the activity's own pause and resumed before its resume. It is
     * destroyed only after super.onDestroy.
     */
    override fun onPause() {
        mAgentWeb!!.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb!!.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb!!.webLifeCycle.onDestroy()
    }
}
