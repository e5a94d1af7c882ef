package com.zt.sczs.home.activity

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.home.databinding.ActivityWatchHrBinding
import com.zt.sczs.home.viewmodel.WatchHrViewModel
import com.obvolin.common.view.BaseActivity

/**
 * Screen for WatchHrViewModel; it must be started with a Date under "time".
 */
class WatchHrActivity :
    BaseActivity<WatchHrViewModel, ActivityWatchHrBinding>() {

    /**
     * Takes down the waiting dialog when a chart or peak request fails.
     */
    fun closeLoadView() {
        WaitDialog.dismiss()
    }
}
