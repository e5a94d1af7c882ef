package com.zt.sczs.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.activity.HeartRateReportActivity
import com.zt.sczs.home.databinding.ActivityHeartreatReportBinding
import com.zt.sczs.home.repository.HeartRateReportRepository
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * The ECG wearable's last report: average, highest and lowest heart rate, the suspected
 * arrhythmia counts and the steps of the session (the "foot" extra).
 */
class HeartRateReportViewModel :
    BaseViewModel<HeartRateReportRepository, ActivityHeartreatReportBinding>() {

    private val mActivity by lazy { mLifecycleOwner as HeartRateReportActivity }

    override fun initView() {
        mTitle = "心率报告"
        mBinding.leftBack.setOnClickListener { mActivity.finish() }
        mBinding.foot = mActivity.intent.getIntExtra("foot", 0)
        mBinding.havedata = false
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.lastReport()
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) {} }
                .collectLatest {
                    mBinding.data = it
                    mBinding.havedata = it != null
                    if (it != null) {
                        // Every kind of suspected arrhythmia the report lists counts once per
                        // episode.
                        mBinding.hrExceptionCount =
                            it.tachycardia + it.bradycardia + it.apb + it.pvc + it.arrest + it.vt
                        mBinding.maxHrTime = it.maxHrTime.toString()
                        mBinding.minHrTime = it.minHrTime.toString()
                        mBinding.tvCreatetime.text = it.createTime ?: ""
                    }
                }
        }
    }
}
