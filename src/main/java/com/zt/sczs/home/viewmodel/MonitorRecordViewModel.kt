/*
 * Sets up a screen listing heart-rate monitor records, optionally for one device. initView reads
 * the "device" and "title" extras from the launching intent and sets the header. initData asks the
 * repository for "HEART_RATE" records, passes each result through CommonTransformHandler, and
 * sends failures to CommonExceptionHandler with loadState. It then fills the list or shows the
 * empty state. The device field is written in initView and read in initData, so initView has to
 * run first for the query to name a device.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.views.ListItemDivider
import com.zt.sczs.home.activity.MonitorRecordActivity
import com.zt.sczs.home.adapter.MonitorRecordAdapter
import com.zt.sczs.home.databinding.ActivityMonitorRecordBinding
import com.zt.sczs.home.repository.MonitorRecordRepository
import com.obvolin.common.R
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class MonitorRecordViewModel : BaseViewModel<MonitorRecordRepository, ActivityMonitorRecordBinding>() {

    /**
     * Lazy, so the cast only happens on first use; if the owner is not a MonitorRecordActivity,
     * that first use throws ClassCastException.
     */
    internal val mActivity: MonitorRecordActivity by lazy {
        mLifecycleOwner as MonitorRecordActivity
    }

    /**
     * Stays null when the intent has no "device" extra; in that case the title is shown alone and
     * the query gets an empty string.
     */
    private var device: String? = null

    override fun initView() {
        device = mActivity.intent.getStringExtra("device")
        val title = mActivity.intent.getStringExtra("title")
        mTitle = title
        if (device != null)
            // For example, title "Records" and device "A1" give the header "Records(A1)".
            mBinding.include.setTitle(title + "(" + device + ")")
        else
            mBinding.include.setTitle(title)
    }

    override fun initData() {
        viewModelScope.launch {
            // A null device is sent as "" rather than null.
            mRepository.monitorRecords("HEART_RATE", device ?: "")
                .onStart {

                }.transform { b ->
                    emit(CommonTransformHandler(b))
                }.catch { e ->
                    CommonExceptionHandler.handler(e, loadState, mActivity) {

                    }
                }.onCompletion {

                }.collectLatest {
                    // The layout manager, the 12dp divider in the main background colour, and the
                    // adapter are set only when records arrive.
                    if (!it.isNullOrEmpty()) {
                        mBinding.recycleview.layoutManager = LinearLayoutManager(mActivity)
                        mBinding.recycleview.addItemDecoration(
                            ListItemDivider(
                                mActivity,
                                0,
                                SystemTools.dp2px(12f, mActivity),
                                mActivity.resources.getColor(R.color.color_main_background)
                            )
                        )
                        val adapter = MonitorRecordAdapter(it.toMutableList())
                        mBinding.recycleview.adapter = adapter
                    }
                    // Set on every emission, so an empty or null result shows the empty view and a
                    // non-empty one hides it.
                    mBinding.empty = it.isNullOrEmpty()
                }
        }
    }
}
