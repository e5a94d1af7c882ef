/*
 * initView builds an AgentWeb inside the binding's container, and loadHtml writes HTML into that
 * WebView. onDestroy passes the end of the lifecycle on to AgentWeb.
 */
package com.zt.sczs.home.activity

import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.zt.sczs.home.databinding.ActivityHelpBinding
import com.zt.sczs.home.viewmodel.HelpViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Help page: the "tag" extra names the help text, which HelpViewModel fetches and hands to
 * loadHtml.
 */
class HelpActivity : BaseActivity<HelpViewModel, ActivityHelpBinding>() {

    private var mAgentWeb: AgentWeb? = null

    override fun initView() {
        super.initView()
        mDataBinding.include.setTitle("帮助")
        // -1 is MATCH_PARENT, so the web view fills the container both ways.
        mAgentWeb = AgentWeb
            .with(this)
            .setAgentWebParent(mDataBinding.container, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .get()
    }

    /**
     * A null html loads an empty page. Before initView has run, mAgentWeb is null and the call
     * does nothing.
     */
    fun loadHtml(html: String?) {
        mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(
            null,
            html ?: "", "text/html", "utf-8", null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }
}
