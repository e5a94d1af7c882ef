/*
 * Fetches a sleep rule result for values carried in the launching intent and shows it on the
 * screen. initView fills the header, then initData requests the result, wraps it with
 * CommonTransformHandler, sends errors to CommonExceptionHandler and binds the result to the
 * layout.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.home.R
import com.zt.sczs.home.activity.SleepIndexStatusActivity
import com.zt.sczs.home.databinding.ActivitySleepIndexStatusBinding
import com.obvolin.common.common.utils.State
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class SleepIndexStatusViewModel :
    BaseViewModel<CommonRepository, ActivitySleepIndexStatusBinding>() {

    /**
     * The owner is cast on first use, so this works only while the owner is a
     * SleepIndexStatusActivity.
     */
    private val mActivity: SleepIndexStatusActivity by lazy {
        mLifecycleOwner as SleepIndexStatusActivity
    }

    override fun initView() {
        mTitle = mActivity.intent.getStringExtra("title")
        mBinding.include.title = mActivity.intent.getStringExtra("title")
        mBinding.include.background =
            mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_sleep)
    }

    override fun initData() {
        viewModelScope.launch {
            // Missing float extras become 0. A missing type extra is passed as the text "null",
            // because toString on a null String? gives that.
            mRepository.sleepRule(
                mActivity.intent.getFloatExtra("allSleepTime", 0f).toDouble(),
                mActivity.intent.getStringExtra("type").toString(),
                mActivity.intent.getFloatExtra("sleepValue", 0f).toInt()
            )
                .onStart {

                }.transform {
                    emit(CommonTransformHandler(it))
                }.catch { e ->
                    CommonExceptionHandler.handler(
                        e,
                        MutableLiveData<State>(),
                        mActivity
                    ) {}
                }.onCompletion {

                }.collectLatest {
                    mBinding.data = it
                    // The status badge turns red for any standard other than the exact text "正常".
                    // A null standard also counts as different.
                    if (it.standard != "正常") {
                        mBinding.tvStatus.setBackgroundResource(R.drawable.shape_red_10)
                    }
                    // The type extra is read again here, so the view is hidden only on the
                    // sleepQuality screen.
                    if (mActivity.intent.getStringExtra("type") == "sleepQuality") {
                        mBinding.view.visibility = View.GONE
                    }
                }

        }


    }

}
