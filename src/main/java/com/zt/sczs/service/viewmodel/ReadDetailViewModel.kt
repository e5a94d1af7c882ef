/*
 * Shows one reading article and lets the user favorite it or remove the favorite. initView reads
 * the id from the activity, builds the AgentWeb view inside the binding's container and wires the
 * favorite icon; it must run before initData, which uses that id and web view. initData fetches
 * the article, fills the title and info text, renders the content and seeds collectLiveData.
 * collectLiveData drives the icon, and the click handler reads it to choose between collect and
 * cancelCollect. The cancel flag remembers the last successful action, and onCleared uses it to
 * decide whether to broadcast the id.
 */
package com.zt.sczs.service.viewmodel

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.CollectParams
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.service.activity.ReadDetailActivity
import com.zt.sczs.service.databinding.ActivityReaddetailBinding
import com.zt.sczs.service.repository.ReadDetailRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class ReadDetailViewModel : BaseViewModel<ReadDetailRepository, ActivityReaddetailBinding>() {
    /**
     * Lazily casts the lifecycle owner on first use, so this view model can only be hosted by
     * ReadDetailActivity.
     */
    private val mActivity: ReadDetailActivity by lazy {
        mLifecycleOwner as ReadDetailActivity
    }
   /**
    * True only after the latest successful cancelCollect, and reset by a later successful collect.
    */
   private var cancel=false
    /**
     * Stays 0 until initView copies it from the activity.
     */
    private var id=0
    private val mWebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {



        }

        // Returning true stops the WebView from following the link itself. Every request is routed
        // to /mine/web with an empty title, and a null request sends the text "null" as the url.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {

            // links inside the article open in the app's web page
            ARouter.getInstance().build("/mine/web").withString(
                "title",
                ""
            ).withString("url",request?.url.toString()).navigation()

            return true
        }


    }
    /**
     * Holds no value until the article loads, so the icon is not set before then.
     */
    private var collectLiveData= MutableLiveData<Boolean>()

    var mAgentWeb: AgentWeb? = null

    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)

        }
    }
    override fun initView() {
        mTitle = "科普详情"
        id=mActivity!!.id
        mAgentWeb=  AgentWeb.with(mActivity!!) //传入Activity
            .setAgentWebParent(mBinding.container, LinearLayout.LayoutParams(-1, -1)) //传入AgentWeb的父控件。
            .useDefaultIndicator(android.R.color.transparent) // 使用默认进度条
            .setWebChromeClient(mWebChromeClient) //setWebChromeClient 设置Web的事件回调。
            .setWebViewClient(mWebViewClient) //设置WebViewClient
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //设置网页的安全类型
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)// 打开其他应用时，弹窗咨询用户是否前往其他应用。
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme.
            .createAgentWeb()//创建AgentWeb
            .ready()
            .get()
        collectLiveData.observe(mActivity!!){
            if(it){
                mBinding.ivCollect.setImageResource(R.mipmap.icon_collect_red)
            }else{
                mBinding.ivCollect.setImageResource(R.mipmap.icon_uncollect)
            }
        }
        mBinding.ivCollect.singleClick {
            // Taps are ignored while the value is still null, before the first response arrives.
            collectLiveData.value?.let { collected ->
                if (collected) {
                    cancelCollect()
                } else {
                    collect()
                }
            }
        }
    }

    override fun initData() {
        // Each response passes through CommonTransformHandler. Any error goes to
        // CommonExceptionHandler with loadState and ends the flow, so the page is left unfilled.
        viewModelScope.launch {
            mRepository.getReadingsById(id)
                .transform {
                    emit(CommonTransformHandler(it))
                }
                .catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity!!) {

                    }
                }
                .collectLatest {
                    mBinding.title.text=it.title
                    mBinding.tvInfo.text=it.author.toString()+"    "+it.createTime.toString()
                    loadHtml(it.content)
                    // postValue queues the update to the main thread, where the observer swaps the
                    // icon.
                    collectLiveData.postValue(it.favoriteFlag)

                }

        }

    }

    private fun loadHtml(content:String?){

        // The style scales every image to the page width and removes body padding and margin. A
        // null content is concatenated as the text "null".
        var ret="<html><head><style>* img{max-width:100%; width:100%; height:auto;}body{padding:0px;margin: 0px}</style></head><body style=\"background-color:#f4f4f4;\">" +
                content+
                "</body>"+
                "</html>"
        val ret1= SystemTools.handleHtml(ret)
        mAgentWeb?.webCreator?.webView?.isHorizontalScrollBarEnabled=false
        mAgentWeb?.webCreator?.webView?.isVerticalScrollBarEnabled=false
        // Loads the markup as data with no base URL and no history URL.
        mAgentWeb?.webCreator?.webView?.loadDataWithBaseURL(null,ret1,"text/html","utf-8",null)

    }

    private fun collect(){
        viewModelScope.launch {
            // Tags the favorite as type READING with this article's id.
            mRepository.collect(CollectParams("READING",id)).transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity!!) {

                }
            }.collectLatest {

                mActivity.sendBuryingPoint("收藏科普")
                // Clearing the flag means a cancel followed by a re-collect sends no broadcast.
                cancel=false
                collectLiveData.postValue(true)
                ToastUtils.showShort("收藏成功",mActivity)

            }
        }

    }
    private fun cancelCollect(){
        viewModelScope.launch {
            mRepository.cancelCollect(CollectParams("READING",id)).transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity!!) {

                }
            }.collectLatest {

                mActivity.sendBuryingPoint("取消收藏科普")
                cancel=true
                collectLiveData.postValue(false)
                ToastUtils.showShort("取消收藏",mActivity)

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Collecting and then cancelling leaves cancel true, so the action_cancel_collect_reading
        // intent with the id is sent. Cancelling and then collecting again leaves it false, so
        // nothing is sent.
        if(cancel){
            val intent=Intent("action_cancel_collect_reading")
            intent.putExtra("id",id)
            mActivity.sendBroadcast(intent)
        }

    }

}
