/*
 * Fetches help entries from the repository when the screen's data is initialised, passes each
 * result through CommonTransformHandler, and routes any failure to CommonExceptionHandler. It then
 * joins the content of every entry into one HTML string and has the owning activity render it.
 */
package com.zt.sczs.service.viewmodel

import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.service.activity.UseguideActivity
import com.zt.sczs.service.databinding.ActivityUseguideBinding
import com.zt.sczs.service.repository.UseguideRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UseguideViewModel : BaseViewModel<UseguideRepository, ActivityUseguideBinding>() {

    /**
     * Resolved on first use, not at construction. The cast throws ClassCastException if the
     * lifecycle owner is not a UseguideActivity.
     */
    private val mActivity by lazy { mLifecycleOwner as UseguideActivity }

    override fun initView() {
        mTitle = "使用指南"
        mBinding.include.setTitle("使用指南")
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.help(1, 100, "OPERATION", "serviceoperation")
                .onStart {
                }
                .map {
                    CommonTransformHandler(it)
                }
                .catch {
                    CommonExceptionHandler.handler(it, loadState, mActivity, {
                    })
                }
                .onCompletion {
                }.collectLatest {
                    // Concatenate the HTML fragments of all entries into one page
                    val content = StringBuilder()
                    // A null list skips the loop, so loadHtml still runs, with an empty string.
                    it?.forEach { item ->
                        content.append(item.content)
                    }
                    mActivity.loadHtml(content.toString())
                }
        }
    }

}
