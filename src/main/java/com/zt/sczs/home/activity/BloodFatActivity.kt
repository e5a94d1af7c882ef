package com.zt.sczs.home.activity

import android.content.Intent
import com.zt.sczs.home.databinding.ActivityBloodfatBinding
import com.zt.sczs.home.viewmodel.BloodFatViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Screen for BloodFatViewModel; a reading saved on the manual entry screen (request 100, result
 * 200) reloads the latest value and the chart.
 */
class BloodFatActivity :
    BaseActivity<BloodFatViewModel, ActivityBloodfatBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            mViewModel.initData()
        }
    }
}
