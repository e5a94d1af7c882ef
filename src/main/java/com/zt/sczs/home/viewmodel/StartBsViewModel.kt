/*
 * Shows a greeting with the current username and a time-of-day string, and makes the start button
 * open the sensor input screen from the hosting fragment.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import com.zt.sczs.commonview.utils.SystemUtils
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.bloodsugar.InputSensorActivity
import com.zt.sczs.home.fragment.StartBsFragment
import com.zt.sczs.home.repository.StartBsRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import com.zt.sczs.home.databinding.FragmentStartBsBinding

class StartBsViewModel : BaseViewModel<StartBsRepository, FragmentStartBsBinding>() {

    /**
     * Lazy, so the cast runs on first click; it throws if the lifecycle owner is not a
     * StartBsFragment.
     */
    private val mFragment by lazy { mLifecycleOwner as StartBsFragment }

    override fun initData() {
    }

    override fun initView() {
        mBinding.tvGreet.text = "Hi~ ${UserUtils.currentUserUsername} ${SystemUtils.getCurrentTimeWelTimeStr()}"
        // Debounced click opens the sensor input screen
        mBinding.tvStart.singleClick {
            // requireContext throws if the fragment is detached when the click fires.
            val context = mFragment.requireContext()
            val intent = Intent()
            intent.setClass(context, InputSensorActivity::class.java)
            context.startActivity(intent)
        }
    }
}
