package com.zt.sczs.home.viewmodel

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.bean.MeasureReportParamsBean
import com.zt.sczs.commonview.bean.MeasureReportResultBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.activity.MeasureReportActivity
import com.zt.sczs.home.adapter.IndicatorAdapter
import com.zt.sczs.home.databinding.ActivityMeasureReportBinding
import com.zt.sczs.home.repository.MeasureReportRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * The body-composition report of one scale reading: the reading comes as the "data" extra
 * (MeasureReportParamsBean) and the server's verdict for each index is listed, one row each.
 */
class MeasureReportViewModel :
    BaseViewModel<MeasureReportRepository, ActivityMeasureReportBinding>() {

    private val mActivity by lazy { mLifecycleOwner as MeasureReportActivity }

    /**
     * The rows go into the scroll view's column under the title bar.
     */
    private val content: LinearLayout by lazy {
        ((mBinding.root as ViewGroup).getChildAt(1) as NestedScrollView).getChildAt(0) as LinearLayout
    }

    override fun initView() {
        mTitle = "测量报告"
        ((mBinding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
            .setOnClickListener { mActivity.finish() }
    }

    override fun initData() {
        val params = mActivity.intent.getSerializableExtra("data") as? MeasureReportParamsBean ?: return
        viewModelScope.launch {
            mRepository.getMeasureData(params)
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) {} }
                .collectLatest { showResults(it ?: emptyList()) }
        }
    }

    /** One indicator row each (value with its unit, verdict, range bar, description), as the blood-fat detail shows them. */
    private fun showResults(results: List<MeasureReportResultBean>) {
        content.removeAllViews()
        content.addView(RecyclerView(mActivity).apply {
            layoutManager = LinearLayoutManager(mActivity)
            isNestedScrollingEnabled = false
            adapter = IndicatorAdapter(results.toMutableList())
        })
    }
}
