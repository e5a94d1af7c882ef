package com.zt.sczs.home.activity

import android.content.Intent
import com.zt.sczs.home.databinding.ActivityUricAcidBinding
import com.zt.sczs.home.viewmodel.UricAcidViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Screen for UricAcidViewModel; a reading saved on the manual entry screen (request 100, result
 * 200) reloads the latest value and the chart.
 */
class UricAcidActivity :
    BaseActivity<UricAcidViewModel, ActivityUricAcidBinding>() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == 200) {
            mViewModel.initData()
        }
    }
}
