/*
 * Reads the screen's title and time from the launching intent, then queries blood fat and uric
 * acid records for a bean passed in that intent and lists the results vertically. initView fills
 * the header text, and initData starts a coroutine in viewModelScope. That coroutine passes each
 * repository emission through CommonTransformHandler, hands any error to CommonExceptionHandler
 * with loadState, and sets up the list only when a non-empty result arrives.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zt.sczs.commonview.bean.BloodFatUriAcidBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.SubsectionProgressActivity
import com.zt.sczs.home.adapter.IndicatorAdapter
import com.zt.sczs.home.databinding.ActivitySubsectionProgressBinding
import com.zt.sczs.home.repository.SubsectionProgressRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class SubsectionProgressViewModel : BaseViewModel<SubsectionProgressRepository, ActivitySubsectionProgressBinding>() {

    /**
     * Resolved on first use; the cast requires that the lifecycle owner is a
     * SubsectionProgressActivity.
     */
    private val mActivity by lazy { mLifecycleOwner as SubsectionProgressActivity }

    override fun initView() {
        mTitle = mActivity.intent.getStringExtra("title")
        mBinding.tvTitle.text = mActivity.intent.getStringExtra("title")
        mBinding.tvTime.text = mActivity.intent.getStringExtra("time")
    }

    override fun initData() {
        viewModelScope.launch {
            // The activity must be started with a "params" extra holding a BloodFatUriAcidBean for
            // this cast to succeed.
            mRepository.queryBloodFatUricAcid(mActivity.intent.getSerializableExtra("params") as BloodFatUriAcidBean).onStart {
            }.transform { emit(CommonTransformHandler(it)) }.catch { t ->
                CommonExceptionHandler.handler(t, loadState, mActivity) {
                }
            }.onCompletion {
            }.collectLatest {
                    // A null or empty result leaves the list without a layout manager, divider or
                    // adapter.
                    if (!it.isNullOrEmpty()) {
                        // Every bean gets toggle set before the list is handed to the adapter.
                        for (bean in it) bean.toggle = true
                        mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
                        // The divider is one dp high, converted to pixels for the current display.
                        mBinding.recycleview.addItemDecoration(
                            ListItemDivider(
                                mActivity,
                                0,
                                SystemTools.dp2px(1f, mActivity),
                                mActivity.resources.getColor(R.color.color_divider)
                            )
                        )
                        // The adapter gets a mutable copy of the result list.
                        mBinding.recycleview.adapter = IndicatorAdapter(it.toMutableList())
                    }
                }
        }
    }
}
