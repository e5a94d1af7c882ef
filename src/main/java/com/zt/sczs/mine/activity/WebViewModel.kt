/*
 * Shows either the activity's URL or, when none is set, protocol HTML fetched from the repository;
 * the request runs in viewModelScope, so it is cancelled with the view model.
 */
package com.zt.sczs.mine.activity

import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.mine.databinding.ActivityWebBinding
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class WebViewModel : BaseViewModel<WebRepository, ActivityWebBinding>() {

    /**
     * The cast runs on first use, so the lifecycle owner must be a WebActivity or a
     * ClassCastException is thrown.
     */
    private val mActivity: WebActivity by lazy {
        mLifecycleOwner as WebActivity
    }

    override fun initData() {
        var type = ""
        var tag = ""
        if (isEmpty(mActivity.url)) {
            // No URL given: fetch the protocol text chosen by the page title
            if (mActivity.title == "用户协议") {
                type = "USER_PROTOCOL"
                tag = "user_protocol_login"
            } else {
                type = "POLICY_PROTOCOL"
                tag = "policy_protocol_login"
            }
            viewModelScope.launch {
                // The repository result must be non-null or !! throws; each emission passes
                // through CommonTransformHandler, and errors go to CommonExceptionHandler with
                // loadState.
                mRepository.getProtocolPolicy(type, tag)!!.onStart {
                }.transform {
                    emit(CommonTransformHandler(it))
                }.catch { e ->
                    CommonExceptionHandler.handler(e, loadState, mActivity) {
                    }
                }.onCompletion {
                }.collectLatest {
                    // An empty list leaves the page unloaded; only the first entry is shown.
                    if (it.isNotEmpty()) {
                        mActivity.loadHtml(it[0].content)
                    }
                }
            }

        } else {
            mActivity.loadUrl(mActivity.url)
        }
    }

    override fun initView() {

    }
}
