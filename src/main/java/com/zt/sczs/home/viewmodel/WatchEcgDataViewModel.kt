/*
 * Drives the ECG intro screen. On init it sets the title and the title-bar colour. A debounced tap
 * on the start button opens the measurement activity. The lifecycle owner is cast lazily, on first
 * use, to reach the activity's resources and context.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.home.activity.WatchEcgDataActivity
import com.zt.sczs.home.activity.WatchEcgMeasureActivity
import com.zt.sczs.home.databinding.ActivityWatchEcgDataBinding
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

class WatchEcgDataViewModel:BaseViewModel<CommonRepository,ActivityWatchEcgDataBinding>() {
    /**
     * If the owner is not a WatchEcgDataActivity, this cast throws on first access.
     */
    private val mActivity:WatchEcgDataActivity by lazy {
        mLifecycleOwner as WatchEcgDataActivity
    }
    override fun initView() {
        mTitle = "ECG"
        mBinding.include.setTitle("ECG")
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_lan))
        mBinding.start.singleClick {
            val intent=Intent()
            intent.setClass(mActivity,WatchEcgMeasureActivity::class.java)
            mActivity.startActivity(intent)
        }
    }

    /**
     * Nothing is loaded here, because the screen only navigates onward.
     */
    override fun initData() {

    }
}
