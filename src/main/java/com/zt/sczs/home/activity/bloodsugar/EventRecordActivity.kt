/*
 * Event record screen that calls getData on its view model in every onResume, so the data is
 * fetched again after returning from other screens.
 */
package com.zt.sczs.home.activity.bloodsugar

import com.zt.sczs.home.databinding.ActivityEventRecordBinding
import com.zt.sczs.home.viewmodel.EventRecordViewModel
import com.obvolin.common.view.BaseActivity

class EventRecordActivity : BaseActivity<EventRecordViewModel, ActivityEventRecordBinding>() {

    override fun onResume() {
        super.onResume()
        mViewModel.getData()
    }
}
