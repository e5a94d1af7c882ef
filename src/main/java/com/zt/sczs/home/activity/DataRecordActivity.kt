/*
 * Hosts the data record screen. When it is destroyed after the view model has flagged a deletion,
 * it broadcasts action_update_indicators so that receivers can refresh.
 */
package com.zt.sczs.home.activity

import android.content.Intent
import com.zt.sczs.home.databinding.ActivityDataRecordBinding
import com.zt.sczs.home.viewmodel.DataRecordViewModel
import com.obvolin.common.view.BaseActivity

class DataRecordActivity :
    BaseActivity<DataRecordViewModel, ActivityDataRecordBinding>() {


    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel.isDeleteAction) {
            sendBroadcast(Intent("action_update_indicators"))
        }
    }
}
