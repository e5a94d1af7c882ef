/*
 * Loads help content for this screen. It reads a "tag" extra from the hosting activity's intent
 * and requests that tag from the repository as a flow. Each result is passed through
 * CommonTransformHandler, and errors go to CommonExceptionHandler with the shared loadState. The
 * first item's content is then handed to the activity to render as HTML.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.activity.HelpActivity
import com.zt.sczs.home.databinding.ActivityHelpBinding
import com.zt.sczs.home.repository.HelpRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class HelpViewModel : BaseViewModel<HelpRepository, ActivityHelpBinding>() {

    /**
     * The lazy delegate defers this cast to first use, and the cast succeeds only when the
     * lifecycle owner is a HelpActivity.
     */
    private val mActivity by lazy {
        mLifecycleOwner as HelpActivity
    }

    override fun initView() {
        mTitle = "帮助"
    }

    override fun initData() {
        viewModelScope.launch {
            // If the intent has no tag, the coroutine ends before any request is made.
            val tag = mActivity.intent.getStringExtra("tag") ?: return@launch
            mRepository.help(tag).onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it, loadState, mActivity) {

                }
            }.onCompletion {
            }.collectLatest {
                it?.let {
                    // Only the first item is shown, so a null or empty list leaves the page
                    // unchanged.
                    if (it.isNotEmpty()) {
                        mActivity.loadHtml(it[0].content)
                    }
                }
            }
        }
    }
}
