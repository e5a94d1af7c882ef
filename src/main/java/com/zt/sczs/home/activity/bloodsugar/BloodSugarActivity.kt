/*
 * Blood sugar screen that reloads its view model data when an existing instance receives a new
 * intent.
 */
package com.zt.sczs.home.activity.bloodsugar

import android.content.Intent
import com.zt.sczs.home.databinding.ActivityBloodSugarBinding
import com.zt.sczs.home.viewmodel.BloodSugarViewModel
import com.obvolin.common.view.BaseActivity

class BloodSugarActivity : BaseActivity<BloodSugarViewModel, ActivityBloodSugarBinding>() {
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // onCreate does not run again for a reused instance, so the data is refreshed here
        // instead.
        mViewModel.initData()
    }
}
